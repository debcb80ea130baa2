/*
 * Gson model of one recognized line of text, with its bounding box coordinates and span entries.
 */
package com.app.text_extract_ai.azureo

import com.google.gson.annotations.SerializedName

data class Lines(
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("boundingBox")
    var boundingBox: ArrayList<Int> = arrayListOf(),
    @SerializedName("spans")
    var spans: ArrayList<Span> = arrayListOf()
)

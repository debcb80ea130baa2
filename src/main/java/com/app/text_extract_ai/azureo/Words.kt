/*
 * Gson-mapped word entry with text, bounding box and confidence; span defaults to an empty Span
 * rather than null when missing.
 */
package com.app.text_extract_ai.azureo

import com.google.gson.annotations.SerializedName

data class Words(
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("boundingBox")
    var boundingBox: ArrayList<Int> = ArrayList(),
    @SerializedName("confidence")
    var confidence: Double? = null,
    @SerializedName("span")
    var span: Span? = Span()
)

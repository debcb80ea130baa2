/*
 * Gson-serialized request part naming a feature type and its maxResults limit.
 */
package com.app.text_extract_ai.request_body

import com.google.gson.annotations.SerializedName

data class Feature(

    @SerializedName("type")
    val type: String,

    @SerializedName("maxResults")
    val maxResults: Int
)

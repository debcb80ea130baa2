/*
 * Gson-serialized request part carrying the image content as one string.
 */
package com.app.text_extract_ai.request_body

import com.google.gson.annotations.SerializedName

data class Image(

    @SerializedName("content")
    val content: String
)

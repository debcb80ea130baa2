/*
 * One request entry combining a list of Feature values with one Image, serialized by Gson.
 */
package com.app.text_extract_ai.request_body

import com.google.gson.annotations.SerializedName

data class Request(

    @SerializedName("features")
    val features: List<Feature>,

    @SerializedName("image")
    val image: Image
)

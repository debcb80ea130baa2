/*
 * Gson model of the width and height of the analyzed image.
 */
package com.app.text_extract_ai.azureo

import com.google.gson.annotations.SerializedName

data class Metadata(
    @SerializedName("width")
    var width: Int? = null,
    @SerializedName("height")
    var height: Int? = null
)

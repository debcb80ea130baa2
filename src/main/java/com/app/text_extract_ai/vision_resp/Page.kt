/*
 * Gson model of one page: integer width and height, its property and its block list.
 */
package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("blocks") val blocks: List<Block>,
    @SerializedName("height") val height: Int,
    @SerializedName("property") val property: Property,
    @SerializedName("width") val width: Int
)

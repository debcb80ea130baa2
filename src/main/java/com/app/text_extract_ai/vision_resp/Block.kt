/*
 * Gson model of one text block: its type string, outline, language property and the paragraphs it
 * contains.
 */
package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class Block(
    @SerializedName("blockType") val blockType: String,
    @SerializedName("boundingBox") val boundingBox: BoundingBox,
    @SerializedName("paragraphs") val paragraphs: List<Paragraph>,
    @SerializedName("property") val property: Property
)

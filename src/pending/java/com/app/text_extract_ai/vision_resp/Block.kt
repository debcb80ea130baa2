package com.app.text_extract_ai.vision_resp

import f6.b_2

data class Block(
    @b_2("blockType") val blockType: String,
    @b_2("boundingBox") val boundingBox: BoundingBox,
    @b_2("paragraphs") val paragraphs: List<Paragraph>,
    @b_2("property") val property: Property
)

package com.app.text_extract_ai.vision_resp

import f6.b_2

data class Paragraph(
    @b_2("boundingBox") val boundingBox: BoundingBox,
    @b_2("property") val property: Property,
    @b_2("words") val words: List<Word>
)

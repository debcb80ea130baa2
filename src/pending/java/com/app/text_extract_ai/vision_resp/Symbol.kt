package com.app.text_extract_ai.vision_resp

import f6.b_2

data class Symbol(
    @b_2("boundingBox") val boundingBox: BoundingBox,
    @b_2("property") var property: Property? = null,
    @b_2("text") val text: String
)

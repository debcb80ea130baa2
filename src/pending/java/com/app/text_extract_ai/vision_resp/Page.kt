package com.app.text_extract_ai.vision_resp

import f6.b_2

data class Page(
    @b_2("blocks") val blocks: List<Block>,
    @b_2("height") val height: Int,
    @b_2("property") val property: Property,
    @b_2("width") val width: Int
)

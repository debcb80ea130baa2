package com.app.text_extract_ai.vision_resp

import f6.b_2

data class BoundingBox(
    @b_2("vertices") val vertices: List<Vertice>
)

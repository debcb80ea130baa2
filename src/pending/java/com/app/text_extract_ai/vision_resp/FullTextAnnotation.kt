package com.app.text_extract_ai.vision_resp

import f6.b_2

data class FullTextAnnotation(
    @b_2("pages") val pages: List<Page>,
    @b_2("text") val text: String
)

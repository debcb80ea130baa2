package com.app.text_extract_ai.vision_resp

import f6.b_2

data class Response(
    @b_2("fullTextAnnotation") val fullTextAnnotation: FullTextAnnotation? = null,
    @b_2("textAnnotations") val textAnnotations: List<TextAnnotation>
)

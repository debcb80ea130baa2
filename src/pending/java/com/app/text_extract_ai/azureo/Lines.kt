package com.app.text_extract_ai.azureo

import f6.b_2

data class Lines(
    @b_2("content")
    var content: String? = null,
    @b_2("boundingBox")
    var boundingBox: ArrayList<Int> = arrayListOf(),
    @b_2("spans")
    var spans: ArrayList<Span> = arrayListOf()
)

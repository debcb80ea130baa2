package com.app.text_extract_ai.azureo

import f6.b_2

data class Words(
    @b_2("content")
    var content: String? = null,
    @b_2("boundingBox")
    var boundingBox: ArrayList<Int> = ArrayList(),
    @b_2("confidence")
    var confidence: Double? = null,
    @b_2("span")
    var span: Span? = Span()
)

package com.app.text_extract_ai.azureo

import f6.b_2

data class Pages(
    @b_2("height")
    var height: Int? = null,
    @b_2("width")
    var width: Int? = null,
    @b_2("angle")
    var angle: Double? = null,
    @b_2("pageNumber")
    var pageNumber: Int? = null,
    @b_2("words")
    var words: ArrayList<Words> = arrayListOf(),
    @b_2("spans")
    var spans: ArrayList<Span> = arrayListOf(),
    @b_2("lines")
    var lines: ArrayList<Lines> = arrayListOf()
)

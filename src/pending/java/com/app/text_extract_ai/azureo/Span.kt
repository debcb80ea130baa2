package com.app.text_extract_ai.azureo

import f6.b_2

data class Span(
    @b_2("offset")
    var offset: Int? = null,
    @b_2("length")
    var length: Int? = null
)

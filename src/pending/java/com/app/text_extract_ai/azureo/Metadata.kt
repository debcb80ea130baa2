package com.app.text_extract_ai.azureo

import f6.b_2

data class Metadata(
    @b_2("width")
    var width: Int? = null,
    @b_2("height")
    var height: Int? = null
)

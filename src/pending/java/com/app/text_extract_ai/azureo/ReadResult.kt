package com.app.text_extract_ai.azureo

import f6.b_2

data class ReadResult(
    @b_2("stringIndexType")
    var stringIndexType: String? = null,
    @b_2("content")
    var content: String? = null,
    @b_2("pages")
    var pages: ArrayList<Pages> = ArrayList(),
    @b_2("modelVersion")
    var modelVersion: String? = null
)

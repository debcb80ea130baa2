package com.app.text_extract_ai.azureo

import f6.b_2

data class CaptionResult(
    @b_2("text")
    var text: String? = null,
    @b_2("confidence")
    var confidence: Double? = null
)

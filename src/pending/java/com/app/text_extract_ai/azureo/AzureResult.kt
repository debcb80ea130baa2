package com.app.text_extract_ai.azureo

import f6.b_2

data class AzureResult(
    @b_2("captionResult")
    var captionResult: CaptionResult? = CaptionResult(),
    @b_2("readResult")
    var readResult: ReadResult? = ReadResult(),
    @b_2("modelVersion")
    var modelVersion: String? = null,
    @b_2("metadata")
    var metadata: Metadata? = Metadata()
)

/*
 * Gson model of the image analysis response, holding the caption, the text read and the image
 * size.
 */
package com.app.text_extract_ai.azureo

import com.google.gson.annotations.SerializedName

/**
 * Nested results default to empty instances, but an explicit JSON null still sets them null.
 */
data class AzureResult(
    @SerializedName("captionResult")
    var captionResult: CaptionResult? = CaptionResult(),
    @SerializedName("readResult")
    var readResult: ReadResult? = ReadResult(),
    @SerializedName("modelVersion")
    var modelVersion: String? = null,
    @SerializedName("metadata")
    var metadata: Metadata? = Metadata()
)

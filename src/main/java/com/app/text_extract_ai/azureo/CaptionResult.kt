/*
 * Gson model of the generated image caption and its confidence score.
 */
package com.app.text_extract_ai.azureo

import com.google.gson.annotations.SerializedName

data class CaptionResult(
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("confidence")
    var confidence: Double? = null
)

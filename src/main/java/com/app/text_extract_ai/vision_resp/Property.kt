/*
 * Holds the detected languages plus an optional break that defaults to null.
 */
package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class Property(
    @SerializedName("detectedLanguages") val detectedLanguages: List<DetectedLanguage>,
    @SerializedName("detectedBreak") var detectedBreak: DetectedBreak? = null
)

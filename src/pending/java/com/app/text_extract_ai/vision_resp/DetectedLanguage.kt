package com.app.text_extract_ai.vision_resp

import f6.b_2

data class DetectedLanguage(
    @b_2("confidence") val confidence: Double,
    @b_2("languageCode") val languageCode: String
)

package com.app.text_extract_ai.vision_resp

import f6.b_2

data class Property(
    @b_2("detectedLanguages") val detectedLanguages: List<DetectedLanguage>,
    @b_2("detectedBreak") var detectedBreak: DetectedBreak? = null
)

package com.app.text_extract_ai.vision_resp

import f6.b_2

data class DetectedBreak(
    @b_2("type") val type: String
)

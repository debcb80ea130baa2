/*
 * Paragraph record like the line record, adding width and height as floats beside the integer box.
 */
package com.app.text_extract_ai

data class ExtractedPara(
    var id: Int = 0,
    var content: String = "",
    var angle: Float = 0f,
    var textSize: Float = 0f,
    var para_width: Float = 0f,
    var para_height: Float = 0f,
    var detectedLanguage: String = "",
    var boundingBox: ArrayList<Int> = ArrayList(),
    var spans: ArrayList<ExtractedSpan> = ArrayList()
)

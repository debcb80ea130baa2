/*
 * Mutable word record whose fields, including an integer box list and a span, all default to empty
 * or zero.
 */
package com.app.text_extract_ai

data class ExtractedWord(
    var id: Int=0,
    var content: String="",
    var angle: Float=0F,
    var textSize: Float=0F,
    var detectedLanguage: String="",
    var boundingBox: ArrayList<Int> = ArrayList(),
    var confidence: Double=0.0,
    var span: ExtractedSpan = ExtractedSpan(0,0)) {
}

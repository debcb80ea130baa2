/*
 * Mutable holder for one text block with its translation, angle, text size and bounding box; width
 * and height start at 100 and translation_attempt at "N/A".
 */
package com.app.text_extract_ai.data_objs

data class TextContent(
    var id: Int = 0,
    var content: String? = null,
    var translated_content: String? = null,
    var translated_lang_dir: Int = 0,
    var angle: Float = 0f,
    var textSize: Float = 0f,
    var content_width: Float = 100f,
    var content_height: Float = 100f,
    var detectedLanguage: String? = null,
    var boundingBox: ArrayList<Int> = arrayListOf(),
    var translation_attempt: String? = "N/A"
)

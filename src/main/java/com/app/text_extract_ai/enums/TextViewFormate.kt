/*
 * Enumerates five text view layouts: blocks, lines, words, and two translation forms.
 */
package com.app.text_extract_ai.enums

enum class TextViewFormate {
    BLOCKS, LINES, WORDS, TRANSLATION_LINES, TRANSLATION_BLOCKS
}

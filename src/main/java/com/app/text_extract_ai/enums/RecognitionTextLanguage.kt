/*
 * Enumerates the five RecognitionTextLanguage choices the app can select between.
 */
package com.app.text_extract_ai.enums

enum class RecognitionTextLanguage{
    LANGUAGE_LATIN,
    LANGUAGE_CHINESE,
    LANGUAGE_DEVANAGARI,
    LANGUAGE_JAPANESE,
    LANGUAGE_KOREAN
}

package models

/** One text translation as the translation screens show it and the history stores it. */
data class TranslationInput(
    val text: String?,
    val sourceCode: String?,
    val sourceLang: String?,
    val translatedText: String?,
    val targetCode: String?,
    val targetLang: String?,
)

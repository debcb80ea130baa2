package models

/** One text translation as the translation screens show it and the history stores it. */
data class TranslationInput(
    val text: String?,
    val sourceCode: String?,
    val sourceLang: String?,
    val translatedText: String?,
    val targetCode: String?,
    val targetLang: String?,
) {
    // the names the home screen's result handler reads
    val srcCode: String? get() = sourceCode
    val srcLang: String? get() = sourceLang
    val translated: String? get() = translatedText
    val tarCode: String? get() = targetCode
    val tarLang: String? get() = targetLang
}

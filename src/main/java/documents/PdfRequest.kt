package documents

/** What the offline screen exports: the input, its translation and the target language. */
data class PdfRequest(
    val sourceText: String,
    val translatedText: String,
    val languageName: String,
    val languageCode: String
)

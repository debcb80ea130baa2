package app.dictionary

/** The dictionary keywords that remote config hands in ("PTT_Dictionary_keywords_json"). */
object DictionaryKeywords {
    @JvmField
    var keywords: List<String> = emptyList()
}

package model

/**
 * One entry of the translate language table (app.translation.LanguageList2): [code] is the code the
 * translation servers take, [localeCode] the locale tag used for speech ("" when none).
 */
data class Language(
    val baseCode: String,
    val code: String,
    val name: String,
    val isOfflineAvailable: Boolean,
    val direction: String,
    val localeCode: String,
    val level: Int,
)

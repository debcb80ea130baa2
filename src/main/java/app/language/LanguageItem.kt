package app.language

/** A language row of the language lists: its flag, name and code, and whether it is selected. */
data class LanguageItem(
    @JvmField val flagRes: Int,
    @JvmField val name: String,
    @JvmField val code: String,
    @JvmField var selected: Boolean,
) {
    /** The same as [code]. */
    val languageCode: String
        get() = code
}

package app.translation

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R

/**
 * One result of a multi translation: [text] in [sourceLang] ([sourceLanguage] its name) translated into
 * [targetLang] ([targetLanguage] its name). The thumbnails are the flags the result rows show.
 */
data class Translation2(
    @JvmField val text: String,
    @JvmField val sourceLang: String,
    @JvmField val sourceLanguage: String,
    @JvmField val targetLang: String,
    @JvmField val targetLanguage: String,
    @JvmField val translatedText: String,
    @JvmField val fromThumbnail: Int = R.drawable.ic_flag_default,
    @JvmField val toThumbnailRes: Int = R.drawable.ic_flag_default,
) {
    /** The code of the language the result is in. */
    val languageCode: String
        get() = targetLang
}

package app.translation.listeners

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.TranslationFragment

/** After a language is picked: kind 0 shows the stored source language, kind 1 the target language. */
class LanguageListCallback(val fragment: TranslationFragment, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(picked: Boolean) {
        if (kind == 0) fragment.showSourceLanguage() else fragment.showTargetLanguage()
    }
}

package app.translation.listeners

import android.content.Context
import app.translate.ConfigStore

suspend fun TranslationViewModel.localizeTexts(
    sourceText: String,
    sourceLang: String,
    targetLangs: java.util.ArrayList<String>,
    context: Context
) {
    // Loading stays true until the whole batch finishes; translateBatch doesn't throw, so it is
    // always reset.
    _loading.value = true
    val translation = pendingEvents.translateBatch(sourceText, sourceLang, targetLangs)

    val updatedTexts = translation.map { trans ->
        val language = ConfigStore.getAllLanguagesSorted(context)
            .firstOrNull { it.code == trans.targetLang }
        // Replaces the code with the language's localeCode; codes with no matching language stay
        // unchanged.
        if (language != null) trans.copy(targetLang = language.localeCode) else trans
    }

    _translations.value = updatedTexts
    _loading.value = false
}

/*
 * Translates one text into several languages for the view model: translate launches localizeTexts
 * in viewModelScope, which raises loading, runs pendingEvents.translateBatch, swaps each result's
 * targetLang code for the matching localeCode and publishes the list to translations before
 * lowering loading.
 */
package app.translation.listeners

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.translate.ConfigStore
import kotlinx.coroutines.launch

suspend fun TranslationViewModel.localizeTexts(
    sourceText: String,
    sourceLang: String,
    targetLangs: java.util.ArrayList<String>,
    context: Context
) {
    loading.value = true
    val translation = pendingEvents.translateBatch(sourceText, sourceLang, targetLangs)

    // The sorted language list is fetched again for each result; a result whose code matches no
    // language keeps its code unchanged.
    val updatedTexts = translation.map { trans ->
        val language = ConfigStore.getAllLanguagesSorted(context)
            .firstOrNull { it.code == trans.targetLang }
        if (language != null) trans.copy(targetLang = language.localeCode) else trans
    }

    translations.value = updatedTexts
    loading.value = false
}

/** Translates [sourceText] into every target language; the results arrive in translationsFlow. */
fun TranslationViewModel.translate(sourceText: String, sourceLang: String, targetLangs: java.util.ArrayList<String>, context: Context) {
    viewModelScope.launch { localizeTexts(sourceText, sourceLang, targetLangs, context) }
}

package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation

import app.translation.NetworkHolder
import app.translation.TranslationCallback
import kotlinx.coroutines.CompletableDeferred

/** The conversation's translations, through the shared text translator; a failed one gives "" and leaves its error in [lastError]. */
object TextTranslator {
    var lastError = ""

    suspend fun translate(text: String, from: String, to: String): String {
        val result = CompletableDeferred<String>()
        NetworkHolder.translationService.translateWithGoogle(text, from, to, object : TranslationCallback {
            override fun onSuccess(translated: String, detectedLang: String) {
                result.complete(translated)
            }

            override fun onFailed(error: String) {
                lastError = error
                result.complete("")
            }
        })
        return result.await()
    }
}

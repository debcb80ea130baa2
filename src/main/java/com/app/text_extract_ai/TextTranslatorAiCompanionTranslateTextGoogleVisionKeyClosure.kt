/*
 * A coroutine body that queues a request to the key-based Google endpoint with the key, the source
 * and target codes and the text of one TextContent. enqueue returns at once, and
 * GoogleVisionKeyCallback handles the reply later.
 */
package com.app.text_extract_ai

import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.translation.API
import com.app.text_extract_ai.utils.Language
import kotlinx.coroutines.CoroutineScope

class TextTranslatorAiCompanionTranslateTextGoogleVisionKeyClosure(
    private val googleTranslationApiKey: String,
    private val sourceLang: Language,
    private val targetLang: Language,
    private val sourceContent: TextContent,
    private val listener: TranslationProcessListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = API.RetrofitInstance.apiGoogleKey
        val src = sourceLang.code
        val dest = targetLang.code
        // A null content throws NullPointerException here, before the request is queued.
        val text = sourceContent.content!!

        api.getGoogleKeyTranslation(googleTranslationApiKey, src, dest, text)
            .enqueue(GoogleVisionKeyCallback(listener, sourceContent))
    }
}

/*
 * A coroutine body that sends one TextContent to Azure through TextTranslatorAi.azureAPI, using
 * the given key and language codes. AzureResultListener then maps the string result or error back
 * onto the content and the process listener.
 */
package com.app.text_extract_ai

import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.utils.Language
import kotlinx.coroutines.CoroutineScope

class TextTranslatorAiCompanionTranslateTextAzureClosure(
    private val sourceLang: Language,
    private val targetLang: Language,
    private val sourceContent: TextContent,
    private val azureTranslationApiKey: String,
    private val listener: TranslationProcessListener
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val src = sourceLang.code
        val dest = targetLang.code
        // Content must be non-null, because !! throws NullPointerException before any request is
        // made.
        val text = sourceContent.content!!
        TextTranslatorAi.azureAPI(
            "3.0",
            src,
            dest,
            text,
            azureTranslationApiKey,
            AzureResultListener(sourceContent, listener)
        )
    }
}

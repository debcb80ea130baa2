/*
 * Receives the result of the free Google translation and decides what happens next. A success is
 * tagged "free" and added to the shared result list, and the whole list goes to the outer
 * listener. On failure, point1 picks the fallback: "google" retries through the key-based Google
 * call, "azure" retries through Azure, and any other value, null included, ends with the error.
 * Each fallback listener gets the same list and outer listener, so later successes append to it.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.util.Log
import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.listener.TranslationResultsListener
import com.app.text_extract_ai.utils.Language

class TextTranslatorAiCompanionRequestTextTranslationClosure(
    private val resultedList: ArrayList<TextContent>,
    private val listener: TranslationResultsListener,
    private val point1: String?,
    private val context: Activity,
    private val content: TextContent,
    private val sourceLang: Language,
    private val targetLang: Language,
    private val googleTranslationApiKey: String,
    private val azureTranslationApiKey: String
) : TranslationProcessListener {
    override fun onProcessingError(translatedText: TextContent, error: String) {
        Log.i("TextTranslatorAi", "onProcessingError: google free error")

        if (point1 == "google") {
            TextTranslatorAi.translateTextGoogleVisionKey(
                context,
                content,
                sourceLang,
                targetLang,
                googleTranslationApiKey,
                TextTranslatorAiCompanionRequestTextTranslationOnProcessingErrorClosure1x1(
                    resultedList,
                    listener,
                    context,
                    content,
                    sourceLang,
                    targetLang,
                    azureTranslationApiKey
                )
            )
        } else if (point1 == "azure") {
            // Only the Azure key travels on here; if Azure fails, AzureFallbackListener makes the
            // final key-based Google attempt.
            TextTranslatorAi.translateTextAzure(
                context, content, sourceLang, targetLang,
                azureTranslationApiKey,
                AzureFallbackListener(resultedList, listener, context, content, sourceLang, targetLang)
            )
        } else {
            // The free call's error text is forwarded unchanged, unlike the fixed messages of the
            // fallback listeners.
            listener.onProcessingError(error)
        }
    }

    override fun onProcessingSuccess(translatedText: TextContent) {
        Log.i("TextTranslatorAi", "onProcessingSuccess: google free success content : ${translatedText.content}: translation :${translatedText.translated_content}")
        translatedText.translation_attempt = "free"
        resultedList.add(translatedText)
        listener.onProcessingSuccess(resultedList)
    }
}

/*
 * Receives the result of one item's online translation and reports progress for the whole batch.
 * On success, it tags the item "google", appends it to the shared result list and reports the full
 * list. On error, it retries the same item once through TextTranslatorAi.translateTextAzure, whose
 * success tags "azure" and reports the list the same way.
 */
package com.app.text_extract_ai

import android.app.Activity

import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.listener.TranslationResultsListener
import com.app.text_extract_ai.utils.Language

/**
 * On success records a Google translation; on error falls back to Azure translation.
 */
class TextTranslatorAiCompanionRequestTextTranslationOnProcessingErrorClosure1x1(
    private val resultedList: ArrayList<TextContent>,
    private val listener: TranslationResultsListener,
    private val context: Activity,
    private val content: TextContent,
    private val sourceLang: Language,
    private val targetLang: Language,
    private val azureTranslationApiKey: String
) : TranslationProcessListener {

    /**
     * The incoming error text is dropped. The retry uses the content captured at construction, not
     * the translatedText argument.
     */
    override fun onProcessingError(translatedText: TextContent, error: String) {
        TextTranslatorAi.translateTextAzure(
            context,
            content,
            sourceLang,
            targetLang,
            azureTranslationApiKey,
            object : TranslationProcessListener {
                override fun onProcessingError(translatedText: TextContent, error: String) {
                    listener.onProcessingError("source text list empty")
                }

                override fun onProcessingSuccess(translatedText: TextContent) {
                    translatedText.translation_attempt = "azure"
                    // resultedList is shared across the batch, so every success reports all items
                    // finished so far.
                    resultedList.add(translatedText)
                    listener.onProcessingSuccess(resultedList)
                }
            }
        )
    }

    override fun onProcessingSuccess(translatedText: TextContent) {
        translatedText.translation_attempt = "google"
        // Example: with three items all succeeding, the listener is called three times, with lists
        // of size 1, 2 and 3.
        resultedList.add(translatedText)
        listener.onProcessingSuccess(resultedList)
    }
}

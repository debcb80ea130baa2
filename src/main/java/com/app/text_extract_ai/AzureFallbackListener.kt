/*
 * Handles the outcome of an Azure attempt made after the free Google request failed. A success is
 * tagged "azure" and appended to the shared result list, and the whole list goes to the outer
 * listener. A failure starts one last key-based Google attempt, which
 * GoogleVisionKeyFallbackListener reports.
 */
package com.app.text_extract_ai

import android.app.Activity
import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.listener.TranslationResultsListener
import com.app.text_extract_ai.utils.Language

class AzureFallbackListener(
    private val resultedList: ArrayList<TextContent>,
    private val listener: TranslationResultsListener,
    private val context: Activity,
    private val content: TextContent,
    private val sourceLang: Language,
    private val targetLang: Language
) : TranslationProcessListener {
    /**
     * The retry reuses the content and languages captured at construction, not the translatedText
     * argument.
     */
    override fun onProcessingError(translatedText: TextContent, error: String) {
        // retry through the key-based Google endpoint with an empty key
        TextTranslatorAi.translateTextGoogleVisionKey(
            context, content, sourceLang, targetLang, "",
            GoogleVisionKeyFallbackListener(resultedList, listener)
        )
    }

    override fun onProcessingSuccess(translatedText: TextContent) {
        translatedText.translation_attempt = "azure"
        resultedList.add(translatedText)
        listener.onProcessingSuccess(resultedList)
    }
}

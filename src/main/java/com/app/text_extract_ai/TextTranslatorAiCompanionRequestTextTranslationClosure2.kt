/*
 * Reports the outcome of a single translation attempt to the outer listener. A success is tagged
 * "ml" and appended to the shared result list, and the whole list is passed on. Any failure is
 * reported with one fixed message, and the original error is dropped.
 */
package com.app.text_extract_ai

import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.listener.TranslationResultsListener

class TextTranslatorAiCompanionRequestTextTranslationClosure2(
    private val resultedList: ArrayList<TextContent>,
    private val listener: TranslationResultsListener
) : TranslationProcessListener {
    override fun onProcessingError(translatedText: TextContent, error: String) {
        listener.onProcessingError("source text list empty")
    }

    override fun onProcessingSuccess(translatedText: TextContent) {
        translatedText.translation_attempt = "ml"
        resultedList.add(translatedText)
        listener.onProcessingSuccess(resultedList)
    }
}

/*
 * Adapts the string-based ApiResultData callbacks to TranslationProcessListener for the Azure
 * path, carrying the source TextContent along.
 */
package com.app.text_extract_ai

import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.ApiResultData
import com.app.text_extract_ai.listener.TranslationProcessListener

class AzureResultListener(
    private val sourceContent: TextContent,
    private val listener: TranslationProcessListener
) : ApiResultData {
    override fun errorMessage(message: String) {
        listener.onProcessingError(sourceContent, message)
    }

    override fun getApiTranslatedText(result: String) {
        // The result is written into the same TextContent that is passed on, so the caller's
        // object is mutated.
        sourceContent.translated_content = result
        listener.onProcessingSuccess(sourceContent)
    }
}

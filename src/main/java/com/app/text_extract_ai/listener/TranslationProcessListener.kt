/*
 * Callback for one TextContent translation; the error path still returns that TextContent with the
 * message.
 */
package com.app.text_extract_ai.listener

import com.app.text_extract_ai.data_objs.TextContent

interface TranslationProcessListener {
    fun onProcessingSuccess(translatedText: TextContent)
    fun onProcessingError(translatedText: TextContent,error: String)
}

/*
 * Callback delivering a whole list of translated TextContent items, or one error string.
 */
package com.app.text_extract_ai.listener

import com.app.text_extract_ai.data_objs.TextContent

interface TranslationResultsListener {
    fun onProcessingSuccess(resultedList: List<TextContent>)
    fun onProcessingError(error: String)
}

/*
 * Callback pair reporting either translated text or an error message, both as strings.
 */
package com.app.text_extract_ai.listener

interface ApiResultData {
    fun getApiTranslatedText(result: String)
    fun errorMessage(message: String)
}

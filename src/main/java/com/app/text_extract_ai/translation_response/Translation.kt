/*
 * Holds one translated string from the reply, and the field stays null when the JSON does not
 * include it.
 */
package com.app.text_extract_ai.translation_response

class Translation {

    var translatedText: String? =null
}

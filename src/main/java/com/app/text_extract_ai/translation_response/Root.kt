/*
 * Top level of the key-based translate reply, where data stays null when the JSON has no data
 * field.
 */
package com.app.text_extract_ai.translation_response

class Root {
    var data: Data?= null
}

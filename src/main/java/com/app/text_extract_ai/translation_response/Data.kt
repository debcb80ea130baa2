/*
 * Gson fills translations from the reply's data object, and the field stays null if the JSON lacks
 * it.
 */
package com.app.text_extract_ai.translation_response

class Data {

    var translations: ArrayList<Translation>? =null
}

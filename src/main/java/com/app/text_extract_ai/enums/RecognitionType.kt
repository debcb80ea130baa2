/*
 * Enumerates the three RecognitionType choices: FREE, GOOGLE and AZURE.
 */
package com.app.text_extract_ai.enums

enum class RecognitionType{
    FREE, GOOGLE, AZURE
}

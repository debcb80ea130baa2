/*
 * Enumerates the two TranslationPrior choices, GOOGLE and AZURE, as plain constants.
 */
package com.app.text_extract_ai.enums

enum class TranslationPrior{
    GOOGLE, AZURE
}

/*
 * Wraps a language code, with equality and hashing based on the code and sorting based on the
 * Locale display name in the device's current language.
 */
package com.app.text_extract_ai.utils

import android.annotation.SuppressLint
import java.util.Locale

class Language(val code: String) : Comparable<Language> {

    @get:SuppressLint("NewApi")
    private val displayName: String
        get() = Locale(code).displayName

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is Language) {
            return false
        }
        return other.code == code
    }

    override fun hashCode(): Int = this.code.hashCode()

    override fun toString(): String = "$code - $displayName"

    /**
     * Two different codes with the same display name compare as 0, and the order shifts when the
     * default locale changes.
     */
    override fun compareTo(other: Language): Int = this.displayName.compareTo(other.displayName)
}

package com.app.text_extract_ai

import android.util.LruCache
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions

/**
 * Creates translators for the options on demand and closes the ones removed from the cache.
 */
class TextTranslatorAiCompanionTranslatorsClosure : LruCache<TranslatorOptions, Translator>( /* maxSize = */
    3) {
    override fun create(options: TranslatorOptions): Translator {
        return Translation.getClient(options)
    }

    override fun entryRemoved(evicted: Boolean, key: TranslatorOptions, oldValue: Translator, newValue: Translator?) {
        oldValue.close()
    }
}

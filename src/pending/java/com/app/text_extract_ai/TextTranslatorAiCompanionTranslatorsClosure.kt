package com.app.text_extract_ai

import android.util.LruCache

/**
 * Creates translators for the options on demand and closes the ones removed from the cache.
 */
class TextTranslatorAiCompanionTranslatorsClosure : LruCache<r6.d_2, r6.c_2>( /* maxSize = */
    3) {
    override fun create(options: r6.d_2): r6.c_2 {
        return P4.b_2.e(options)
    }

    override fun entryRemoved(evicted: Boolean, key: r6.d_2, oldValue: r6.c_2, newValue: r6.c_2?) {
        (oldValue as s6.b_2).close()
    }
}

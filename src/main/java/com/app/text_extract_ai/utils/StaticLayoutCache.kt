/*
 * Keeps up to 50 built StaticLayouts keyed by string and drops the least recently used one when
 * full.
 */
package com.app.text_extract_ai.utils

import android.text.StaticLayout
import android.util.LruCache

internal object StaticLayoutCache {
    private const val MAX_SIZE = 50

    private val cache = object : LruCache<String, StaticLayout>(MAX_SIZE) {
        // Every entry counts as 1, so MAX_SIZE counts layouts rather than bytes.
        override fun sizeOf(key: String, value: StaticLayout): Int = 1  // Arbitrary size for Layout
        override fun entryRemoved(
            evicted: Boolean,
            key: String,
            oldValue: StaticLayout,
            newValue: StaticLayout?
        ): Unit = Unit
        // Returning null makes get return null on a miss instead of building a layout.
        override fun create(key: String): StaticLayout? = null // return null as default object
    }

    fun get(key: String): StaticLayout? = cache[key]

    fun set(key: String, staticLayout: StaticLayout) {
        cache.put(key, staticLayout)
    }
}

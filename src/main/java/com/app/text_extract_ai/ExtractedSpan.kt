/*
 * Mutable pair of an offset and a length, both defaulting to zero.
 */
package com.app.text_extract_ai

data class ExtractedSpan(var offset: Int=0, var length: Int=0) {
}

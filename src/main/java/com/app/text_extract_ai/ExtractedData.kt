/*
 * Top-level record of source, content and pages; languages stay null unless set.
 */
package com.app.text_extract_ai

data class ExtractedData(
    var source: String = "",
    var content: String = "",
    var pages: ArrayList<ExtractedPages> = ArrayList(),
    var extractedLanguages: ArrayList<String>? = null
)

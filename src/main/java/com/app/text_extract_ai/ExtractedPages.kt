/*
 * Groups a page's size, rotation and number with flat lists of its paragraphs, lines, words and
 * spans.
 */
package com.app.text_extract_ai

data class ExtractedPages(
    var id: Int = 0,
    var height: Int = 0,
    var width: Int = 0,
    var angle: Double = 0.0,
    var pageNumber: Int = 0,
    var paras: ArrayList<ExtractedPara> = ArrayList(),
    var lines: ArrayList<ExtractedLine> = ArrayList(),
    var words: ArrayList<ExtractedWord> = ArrayList(),
    var spans: ArrayList<ExtractedSpan> = ArrayList()
)

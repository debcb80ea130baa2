/*
 * Gson model of one page of read text, holding its words, lines and spans along with the page
 * size, angle and number.
 */
package com.app.text_extract_ai.azureo

import com.google.gson.annotations.SerializedName

/**
 * List fields start empty, so callers can iterate them without null checks when the JSON leaves
 * them out.
 */
data class Pages(
    @SerializedName("height")
    var height: Int? = null,
    @SerializedName("width")
    var width: Int? = null,
    @SerializedName("angle")
    var angle: Double? = null,
    @SerializedName("pageNumber")
    var pageNumber: Int? = null,
    @SerializedName("words")
    var words: ArrayList<Words> = arrayListOf(),
    @SerializedName("spans")
    var spans: ArrayList<Span> = arrayListOf(),
    @SerializedName("lines")
    var lines: ArrayList<Lines> = arrayListOf()
)

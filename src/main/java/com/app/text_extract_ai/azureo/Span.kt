/*
 * Gson-mapped offset and length; each stays null when its JSON key is absent.
 */
package com.app.text_extract_ai.azureo

import com.google.gson.annotations.SerializedName

data class Span(
    @SerializedName("offset")
    var offset: Int? = null,
    @SerializedName("length")
    var length: Int? = null
)

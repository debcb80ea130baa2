/*
 * Gson maps the JSON keys named in each SerializedName onto these fields, and absent keys leave
 * the strings null and pages an empty list.
 */
package com.app.text_extract_ai.azureo

import com.google.gson.annotations.SerializedName

data class ReadResult(
    @SerializedName("stringIndexType")
    var stringIndexType: String? = null,
    @SerializedName("content")
    var content: String? = null,
    @SerializedName("pages")
    var pages: ArrayList<Pages> = ArrayList(),
    @SerializedName("modelVersion")
    var modelVersion: String? = null
)

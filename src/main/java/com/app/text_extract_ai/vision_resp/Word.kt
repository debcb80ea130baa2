/*
 * Gson-mapped recognized word with its bounding box, properties and the symbols that make it up.
 */
package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class Word(
    @SerializedName("boundingBox") val boundingBox: BoundingBox,
    @SerializedName("property") val property: Property,
    @SerializedName("symbols") val symbols: List<Symbol>
)

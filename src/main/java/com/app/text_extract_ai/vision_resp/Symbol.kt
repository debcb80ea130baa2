/*
 * Gson model of one symbol: its text, its outline and an optional property, null by default.
 */
package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class Symbol(
    @SerializedName("boundingBox") val boundingBox: BoundingBox,
    @SerializedName("property") var property: Property? = null,
    @SerializedName("text") val text: String
)

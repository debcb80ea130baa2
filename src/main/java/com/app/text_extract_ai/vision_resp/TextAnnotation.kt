/*
 * Gson-mapped record of one detected text block: its bounding polygon, recognized text and locale.
 */
package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class TextAnnotation(
    @SerializedName("boundingPoly") val boundingPoly: BoundingPoly,
    @SerializedName("description") val description: String,
    @SerializedName("locale") val locale: String
)

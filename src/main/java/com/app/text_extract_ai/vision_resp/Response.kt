/*
 * Top-level Gson model: text annotations plus an optional full-text annotation, null by default.
 */
package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("fullTextAnnotation") val fullTextAnnotation: FullTextAnnotation? = null,
    @SerializedName("textAnnotations") val textAnnotations: List<TextAnnotation>
)

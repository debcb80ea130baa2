/*
 * Top-level Gson wrapper; responses stays null when the JSON lacks that field.
 */
package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class VisionApiResponse(
    @SerializedName("responses") val responses: List<Response>? = null
)

/*
 * Gson-mapped pair of integer x and y coordinates for one polygon corner.
 */
package com.app.text_extract_ai.vision_resp

import com.google.gson.annotations.SerializedName

data class Vertice(
    @SerializedName("x") val x: Int,
    @SerializedName("y") val y: Int
)

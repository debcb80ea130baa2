/*
 * Gson model reading a "translations" JSON array into Translation objects; @Keep protects it from
 * shrinking.
 */
package com.app.text_extract_ai.request_body

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class ListOfTranslations(
    @SerializedName("translations") val list: List<Translation>
)

/*
 * Turns the response of the free Google endpoint into a translated TextContent. The body is an
 * untyped nested list. Rate limiting, a missing or empty body, or a first element that is not a
 * non-empty list are reported as errors. Otherwise the first entry of every segment is
 * concatenated and stored as the translation.
 */
package com.app.text_extract_ai

import android.annotation.SuppressLint
import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoogleTranslationCallback(
    private val listener: TranslationProcessListener,
    private val sourceContent: TextContent
) : Callback<List<Any>> {
    override fun onFailure(call: Call<List<Any>>, t: Throwable) {
        listener.onProcessingError(sourceContent, t.message ?: "error")
    }

    @SuppressLint("NewApi")
    override fun onResponse(call: Call<List<Any>>, response: Response<List<Any>>) {
        // 429 is the HTTP Too Many Requests status, so rate limiting gets its own early exit.
        if (response.code() == 429) {
            listener.onProcessingError(sourceContent, "No Translation available for now please check back later.")
            return
        }

        if (response.body().isNullOrEmpty() || response.body()!![0] !is MutableList<*> || (response.body()!![0] as MutableList<*>).isEmpty()) {
            listener.onProcessingError(sourceContent, "No Translation available for now please check back later.")
            return
        }

        // the first element holds the segments; each segment's first element is its text
        val resultTexts = response.body()!![0] as MutableList<*>
        val playText = ArrayList<String>()
        var fullText: String? = null

        for (i in resultTexts.indices) {
            // Each segment becomes text through string interpolation, so a null entry turns into
            // "null"; for example, segments [["Hola ", …], ["mundo", …]] join to "Hola mundo".
            playText.add(i, "${(resultTexts[i] as MutableList<*>)[0]}")
            fullText = playText.joinToString(separator = "")
        }

        if (fullText != null) {
            // Catches an empty join, and a single segment whose text was null and so became the
            // literal "null".
            if (fullText.length > 0 && fullText != "null") {
                sourceContent.translated_content = fullText
                listener.onProcessingSuccess(sourceContent)
            } else {
                listener.onProcessingError(sourceContent, "No Translation available for now please check back later.")
            }
        } else {
            listener.onProcessingError(sourceContent, "Translation not done")
        }
    }
}

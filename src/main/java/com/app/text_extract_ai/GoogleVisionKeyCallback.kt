/*
 * Turns the typed Root response of the key-based Google endpoint into translated TextContent. Rate
 * limiting, a null body, a null data field or an empty translations list are reported as errors.
 * Otherwise each entry's translatedText is stored in the source content and reported as a success.
 */
package com.app.text_extract_ai

import android.annotation.SuppressLint
import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationProcessListener
import com.app.text_extract_ai.translation_response.Root
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GoogleVisionKeyCallback(
    private val listener: TranslationProcessListener,
    private val sourceContent: TextContent
) : Callback<Root> {
    override fun onFailure(call: Call<Root>, t: Throwable) {
        listener.onProcessingError(sourceContent, t.message ?: "error")
    }

    @SuppressLint("NewApi")
    override fun onResponse(call: Call<Root>, response: Response<Root>) {
        // 429 is the HTTP Too Many Requests status.
        if (response.code() == 429) {
            listener.onProcessingError(sourceContent, "No Translation available for now please check back later.")
            return
        }

        if (response.body() == null) {
            listener.onProcessingError(sourceContent, "No Translation available for now please check back later.")
            return
        }
        // Only data is null-checked here, and translations is dereferenced with !!, so
        // translations must be non-null whenever data is.
        if ((response.body()?.data != null) && response.body()?.data?.translations!!.size > 0) {
            val list = response.body()!!.data!!.translations!!
            for (obj in list) {
                sourceContent.translated_content = obj.translatedText
                listener.onProcessingSuccess(sourceContent)
            }
            return
        } else {
            listener.onProcessingError(sourceContent, "No Translation available for now please check back later.")
            return
        }
    }
}

/*
 * Retrofit callback for the Azure read request. A successful response whose body has readResult
 * content is mapped with TextExtractorAi.mapAzureVisionResults. Every other outcome, a transport
 * failure included, reaches listener.onProcessingError with a message naming the cause.
 */
package com.app.text_extract_ai

import android.util.Log

import com.app.text_extract_ai.azureo.AzureResult
import com.app.text_extract_ai.listener.ImageProcessListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TextExtractorAiCompanionExtractTextAzureClosure1x1(
    private val listener: ImageProcessListener,
) : Callback<AzureResult> {

    override fun onResponse(call: Call<AzureResult>, response: Response<AzureResult>) {
        if (response.isSuccessful && response.body() != null) {
            val result = response.body()
            if (result != null) {
                Log.i("TextExtractorAi", "Azure onResponse: $result")
                if (result.readResult?.content != null)
                    TextExtractorAi.mapAzureVisionResults(result, listener)
                else
                    listener.onProcessingError("azureVisionRecognition null body")
            } else
                listener.onProcessingError("azureVisionRecognition null body")
        } else {
            // Non-2xx status codes end here, with the HTTP code in the message.
            listener.onProcessingError("azureVisionRecognition un successful: ${response.code()}")
        }
    }

    override fun onFailure(call: Call<AzureResult>, t: Throwable) {
        listener.onProcessingError("onFailureAzureVisionRecognition: ${t.message}")
    }

}

/*
 * Turns the result of an image upload into the next extraction step. An upload error, a null
 * endpoint or empty upload data each give the caller's listener a fixed processing-error message,
 * with no further fallback. Usable upload data is passed to extractTextAzure.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

class ProcessErrorUploadListener(
    private val azureApiEndPoint: String?,
    private val context: Activity,
    private val azureExtractionApiKey: String,
    val listener: ImageProcessListener,
    private val bitmap: Bitmap,
    private val textLanguage: RecognitionTextLanguage
) : ImageUploadListener {
    override fun onUploadingError(error: String) {
        listener.onProcessingError("error in azure image upload")
    }

    override fun onUploadingSuccess(message: String, data: String) {
        // Both a non-null endpoint and non-empty upload data are required, and because the
        // endpoint is a private val, the null check smart-casts it to String.
        if (azureApiEndPoint != null && data.isNotEmpty())
            // If Azure fails, ProcessErrorUploadSuccessListener moves on to extractTextML.
            TextExtractorAi.extractTextAzure(
                context, data,
                azureExtractionApiKey, azureApiEndPoint,
                ProcessErrorUploadSuccessListener(listener, context, bitmap, textLanguage)
            )
        else {
            listener.onProcessingError("error azure api end point")
        }

    }
}

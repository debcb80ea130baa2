/*
 * Handles an upload result so that every failure path ends in extractTextGoogleVision. An upload
 * error, a null endpoint or empty upload data call it directly. Usable data goes to
 * extractTextAzure, wrapped in ProcessErrorGoogleListener, which retries with Google Vision if
 * Azure fails.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

class TextExtractorAiCompanionRequestTextExtractionFromImageOnProcessingErrorClosure3x2(
    private val azureApiEndPoint: String?, private val context: Activity,
    private val azureExtractionApiKey: String, private val bitmap: Bitmap,
    private val googleExtractionApiKey: String, val listener: ImageProcessListener
) : ImageUploadListener {
    override fun onUploadingError(error: String) {
        TextExtractorAi.extractTextGoogleVision(context, bitmap, googleExtractionApiKey, listener)
    }

    override fun onUploadingSuccess(message: String, data: String) {
        // Both a non-null endpoint and non-empty data are required. Each Google Vision call
        // reports to the caller's listener, so a failure there ends the chain.
        if (azureApiEndPoint != null && data.isNotEmpty())
            TextExtractorAi.extractTextAzure(
                context, data,
                azureExtractionApiKey, azureApiEndPoint, ProcessErrorGoogleListener(
                    listener,
                    context,
                    bitmap,
                    googleExtractionApiKey
                )
            )
        else {
            TextExtractorAi.extractTextGoogleVision(context, bitmap, googleExtractionApiKey, listener)
        }
    }

}

package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener

/**
 * Wraps an ImageProcessListener so that a failed or empty extraction is retried with the provider
 * named in provider. For "google", the bitmap goes to Google Vision with a handler that holds the
 * Azure settings. For "azure", the bitmap is first uploaded through ImageUploader, and a handler
 * that holds the Google key and the wrapped listener receives the result. For any other provider
 * value, the result or error passes to the wrapped listener unchanged. Every instance holds one
 * bitmap and one set of keys, and both retry paths reuse them.
 */
class TextExtractionImageListener(
    private val listener: ImageProcessListener,
    private val provider: String,
    private val context: Activity,
    private val bitmap: Bitmap,
    private val googleExtractionApiKey: String,
    private val azureApiEndPoint: String?,
    private val azureExtractionApiKey: String,
    private val textLanguage: RecognitionTextLanguage
) : ImageProcessListener {
    /**
     * The incoming error text reaches the wrapped listener only in the fallback-free case. The
     * retry paths discard it.
     */
    override fun onProcessingError(error: String) {
        if (provider == "google")
            TextExtractorAi.extractTextGoogleVision(context, bitmap, googleExtractionApiKey, TextExtractorAiCompanionRequestTextExtractionFromImageOnProcessingErrorClosure3x1(listener, context, bitmap, azureApiEndPoint, azureExtractionApiKey, textLanguage))
        else if (provider == "azure")
            // The Azure call needs an image URL, so the upload runs before any extraction.
            ImageUploader.getImageUrl(context, bitmap, TextExtractorAiCompanionRequestTextExtractionFromImageOnProcessingErrorClosure3x2(azureApiEndPoint, context, azureExtractionApiKey,bitmap, googleExtractionApiKey, listener) )
        else
            listener.onProcessingError(error)
    }

    override fun onProcessingSuccess(extractedData: ExtractedData) {
        // An empty result falls back to the other provider
        if (extractedData.pages.isNotEmpty() && extractedData.pages[0].paras.isNotEmpty()) {
            listener.onProcessingSuccess(extractedData)
        } else {
            if (provider == "google")
                TextExtractorAi.extractTextGoogleVision(context, bitmap, googleExtractionApiKey, TextExtractorAiCompanionRequestTextExtractionFromImageOnProcessingErrorClosure3x1(listener, context, bitmap, azureApiEndPoint, azureExtractionApiKey, textLanguage))
            else if (provider == "azure")
                ImageUploader.getImageUrl(context, bitmap, TextExtractorAiCompanionRequestTextExtractionFromImageOnProcessingErrorClosure3x2(azureApiEndPoint, context, azureExtractionApiKey,bitmap, googleExtractionApiKey, listener) )
            else
                listener.onProcessingSuccess(extractedData)
        }
    }
}

/*
 * Chooses the next step after an image upload. Usable upload data goes to extractTextAzure, and
 * every other outcome falls back to one extractor chosen by point2. Any Azure result goes to the
 * Closure2x1 listener, which is given the same point2, bitmap, Google key, language and caller
 * listener. Each fallback call reports straight to the caller's listener, so its outcome ends the
 * request.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

class TextExtractorAiCompanionRequestTextExtractionFromImageClosure2(
    private val azureApiEndPoint: String?,
    private val context: Activity,
    private val azureExtractionApiKey: String,
    private val point2: String,
    private val bitmap: Bitmap,
    private val googleExtractionApiKey: String,
    val listener: ImageProcessListener,
    val textLanguage: RecognitionTextLanguage
) : ImageUploadListener {
    /**
     * Only an exact match with "google" selects extractTextGoogleVision. Any other point2 value,
     * including a different letter case, goes to extractTextML.
     */
    override fun onUploadingError(error: String) {
        if (point2 == "google") {
            TextExtractorAi.extractTextGoogleVision(
                context,
                bitmap,
                googleExtractionApiKey,
                listener
            )
        } else {
            TextExtractorAi.extractTextML(context,bitmap, textLanguage = textLanguage, listener = listener)
        }
    }

    override fun onUploadingSuccess(
        message: String,
        data: String
    ) {
        // Azure runs only with a non-null endpoint and non-empty upload data, and because the
        // endpoint is a private val it smart-casts to String here.
        if (azureApiEndPoint != null && data.isNotEmpty())
            TextExtractorAi.extractTextAzure(
                context, data,
                azureExtractionApiKey, azureApiEndPoint,
                TextExtractorAiCompanionRequestTextExtractionFromImageOnUploadingSuccessClosure2x1(
                    point2,
                    context,
                    bitmap,
                    googleExtractionApiKey,
                    textLanguage,
                    listener
                )
            )
        else {
            // This is the same point2 choice as on upload error, so a missing endpoint behaves
            // like a failed upload.
            if (point2 == "google") {
                TextExtractorAi.extractTextGoogleVision(
                    context,
                    bitmap,
                    googleExtractionApiKey,
                    listener
                )
            } else {
                TextExtractorAi.extractTextML(context,bitmap, textLanguage = textLanguage, listener = listener)
            }
        }

    }

}

/*
 * Wraps the caller's listener so that a success is forwarded unchanged. A processing error starts
 * an upload of the stored bitmap through ImageUploader.getImageUrl and hands the result to
 * ProcessErrorUploadListener. That listener continues to extractTextAzure and, if Azure fails, to
 * extractTextML.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener

class TextExtractorAiCompanionRequestTextExtractionFromImageOnProcessingErrorClosure3x1(
    val listener: ImageProcessListener, private val context: Activity,
    private val bitmap: Bitmap,
    private val azureApiEndPoint: String?,
    private val azureExtractionApiKey: String,
    private val textLanguage: RecognitionTextLanguage
) :

    ImageProcessListener {
    /**
     * The incoming error text is not passed on. If the upload itself fails, the caller gets a
     * processing error with no further fallback.
     */
    override fun onProcessingError(error: String) {
        ImageUploader.getImageUrl(
            context, bitmap,
            ProcessErrorUploadListener(
                azureApiEndPoint, context, azureExtractionApiKey,
                listener, bitmap, textLanguage
            )
        )
    }

    override fun onProcessingSuccess(extractedData: ExtractedData) {
        extractedData.content.length
        listener.onProcessingSuccess(extractedData)
    }
}

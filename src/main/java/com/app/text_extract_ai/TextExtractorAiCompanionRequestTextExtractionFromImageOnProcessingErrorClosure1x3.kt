/*
 * Works as the same Azure fallback wrapper as the 1x1 variant. Successes pass through, while an
 * error triggers a toast, a bitmap upload and an Azure extraction on the uploaded URL, all
 * reporting to the wrapped listener.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap

import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

class TextExtractorAiCompanionRequestTextExtractionFromImageOnProcessingErrorClosure1x3(
    private val listener: ImageProcessListener,
    private val context: Activity,
    private val bitmap: Bitmap,
    private val azureApiEndPoint: String?,
    private val azureExtractionApiKey: String
)  : ImageProcessListener
{

    override fun onProcessingSuccess(extractedData: ExtractedData) {
        listener.onProcessingSuccess(extractedData)
    }

    // The original error is not forwarded; only the Azure result or an error from the upload stage
    // reaches the listener.
    override fun onProcessingError(error: String) {
        TextExtractorAi.showToaster(
            context,
            message = "point1 (google error), point2 (points error ml) -> azure (request)"
        )
        ImageUploader.getImageUrl(context, bitmap, object : ImageUploadListener {
            override fun onUploadingError(error: String) {
                listener.onProcessingError(error)
            }

            override fun onUploadingSuccess(message: String, data: String) {
                if (azureApiEndPoint != null && data.length > 0) {
                    TextExtractorAi.extractTextAzure(
                        context, data, azureExtractionApiKey, azureApiEndPoint, listener
                    )
                } else {
                    // Routing through this object's own onUploadingError sends the message to the
                    // listener, so it ends the same way as a real upload failure.
                    onUploadingError("azure image uploading error")
                }
            }
        })
    }
}

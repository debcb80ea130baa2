/*
 * Decides which extractor runs after an attempt to upload the bitmap for Azure. A usable upload
 * goes to Azure, with extractTextML as the fallback if Azure fails. An empty URL or a missing
 * endpoint goes straight to extractTextML. An upload failure picks Google Vision or extractTextML
 * according to point2. Whichever path runs reports to the wrapped listener.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap

import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener
import com.app.text_extract_ai.listener.ImageUploadListener

class TextExtractorAiCompanionRequestTextExtractionFromImageOnProcessingErrorClosure1x2(
    private val azureApiEndPoint: String?,
    private val context: Activity,
    private val azureExtractionApiKey: String,
    private val bitmap: Bitmap,
    private val textLanguage: RecognitionTextLanguage,
    private val listener: ImageProcessListener,
    private val point2: String,
    private val googleExtractionApiKey: String,
    ) : ImageUploadListener
{
    override fun onUploadingSuccess(message: String, data: String) {
        if (azureApiEndPoint != null && data.length > 0) {
            TextExtractorAi.extractTextAzure(context,
                data,
                azureExtractionApiKey,
                azureApiEndPoint,
                listener = object : ImageProcessListener {
                    override fun onProcessingSuccess(extractedData: ExtractedData) {
                        extractedData.content.length
                        listener.onProcessingSuccess(extractedData)
                    }

                    // Azure's error text is discarded, and the result of the ML attempt, success
                    // or error, is what the listener receives.
                    override fun onProcessingError(error: String) {
                        TextExtractorAi.extractTextML(
                            context, bitmap, textLanguage = textLanguage, listener = listener
                        )
                    }
                })
        } else {
            TextExtractorAi.extractTextML(
                context, bitmap, textLanguage = textLanguage, listener = listener
            )
        }
    }

    override fun onUploadingError(error: String) {
        // This is an exact, case-sensitive match: only the string google selects Google Vision,
        // and any other value, such as Google, falls through to extractTextML.
        if (point2 == "google") {
            TextExtractorAi.extractTextGoogleVision(
                context, bitmap, googleExtractionApiKey, listener
            )
        } else {
            TextExtractorAi.extractTextML(
                context, bitmap, textLanguage = textLanguage, listener = listener
            )
        }
    }
}

/*
 * Wraps the caller's ImageProcessListener so that a processing error is not forwarded. Instead it
 * triggers one more attempt through extractTextGoogleVision on the stored bitmap, and that attempt
 * reports to the wrapped listener directly. A success is forwarded unchanged.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.listener.ImageProcessListener

class ProcessErrorGoogleListener(
    private val listener: ImageProcessListener, private val context: Activity,
    private val bitmap: Bitmap, private val googleExtractionApiKey: String
) :
    ImageProcessListener {
    override fun onProcessingError(error: String) {
        TextExtractorAi.extractTextGoogleVision(context, bitmap, googleExtractionApiKey, listener)
    }

    override fun onProcessingSuccess(extractedData: ExtractedData) {
        extractedData.content.length
        listener.onProcessingSuccess(extractedData)
    }
}

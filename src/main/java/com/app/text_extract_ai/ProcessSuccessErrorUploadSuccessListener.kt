/*
 * Last wrapper in its chain. A processing error drops its message and calls extractTextML with the
 * stored bitmap and language, passing the caller's listener, so that result is reported with no
 * more retries. A success is forwarded as is.
 */
package com.app.text_extract_ai

import android.app.Activity
import android.graphics.Bitmap
import com.app.text_extract_ai.enums.RecognitionTextLanguage
import com.app.text_extract_ai.listener.ImageProcessListener

class ProcessSuccessErrorUploadSuccessListener(
    private val listener: ImageProcessListener, private val context: Activity,
    private val bitmap: Bitmap,
    private val textLanguage : RecognitionTextLanguage
) :
    ImageProcessListener {
    override fun onProcessingError(error: String) {
        TextExtractorAi.extractTextML(context,bitmap, textLanguage = textLanguage, listener = listener)
    }

    override fun onProcessingSuccess(extractedData: ExtractedData) {
            extractedData.content.length
            listener.onProcessingSuccess(extractedData)

    }
}

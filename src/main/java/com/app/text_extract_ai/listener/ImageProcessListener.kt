/*
 * Callback reporting image processing as either ExtractedData or an error string.
 */
package com.app.text_extract_ai.listener

import com.app.text_extract_ai.ExtractedData

interface ImageProcessListener {
    fun onProcessingSuccess(extractedData: ExtractedData)
    fun onProcessingError(error: String)
}

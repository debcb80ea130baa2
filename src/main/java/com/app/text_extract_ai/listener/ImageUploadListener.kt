/*
 * Callback reporting an upload as a message and data string, or an error.
 */
package com.app.text_extract_ai.listener

interface ImageUploadListener {
    fun onUploadingSuccess(
        message:  String,
        data: String
    )
    fun onUploadingError(error: String)
}

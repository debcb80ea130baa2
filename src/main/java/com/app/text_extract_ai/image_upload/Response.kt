package com.app.text_extract_ai.image_upload

/** The upload server's reply: a message and the public URL of the uploaded image. */
data class Response(
    val message: String? = null,
    val data: String? = null
)

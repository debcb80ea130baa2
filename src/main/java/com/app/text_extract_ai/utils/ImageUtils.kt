/*
 * Turns a bitmap into a Base64 string of its JPEG bytes at quality 50.
 */
package com.app.text_extract_ai.utils

import android.graphics.Bitmap
import android.os.Build
import java.io.ByteArrayOutputStream
import java.util.Base64

class ImageUtils {
    companion object {
        fun encodeToBase64(image: Bitmap): String {
            val baos = ByteArrayOutputStream()
            image.compress(Bitmap.CompressFormat.JPEG, 50, baos)
            val b: ByteArray = baos.toByteArray()
            // API 26 and above use the java.util encoder, and older devices use android.util,
            // whose DEFAULT flag wraps output into lines, so the string's form differs by device.
            val encImage: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                Base64.getEncoder().encodeToString(b)
            }else{
                android.util.Base64.encodeToString(b, android.util.Base64.DEFAULT)
            }
            return encImage
        }
    }
}

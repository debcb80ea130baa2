package com.app.text_extract_ai.textdetector

import android.graphics.Bitmap
import com.app.text_extract_ai.data_display.GraphicOverlay
import com.app.text_extract_ai.listener.ImageProcessListener

/** An on-device image processor: runs detection on a bitmap and reports to the listener. */
interface VisionImageProcessor {
    fun processBitmap(bitmap: Bitmap, listener: ImageProcessListener, graphicOverlay: GraphicOverlay?)

    fun stop()
}

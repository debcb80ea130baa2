/*
 * Base for detectors. processBitmap wraps the bitmap as an InputImage with rotation 0 and runs the
 * subclass's detectInImage task. A success goes to onSuccess, and a failure goes through
 * onProcessFailure, which clears the overlay before calling onFailure. After stop, new bitmaps are
 * dropped and late successes are ignored.
 */
package com.app.text_extract_ai.textdetector

import android.content.Context
import android.graphics.Bitmap
import com.app.text_extract_ai.data_display.GraphicOverlay
import com.app.text_extract_ai.listener.ImageProcessListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

/** Runs a detector's task on a bitmap and hands its result or failure to the subclass. */
abstract class VisionProcessorBase<T>(context: Context) : VisionImageProcessor {

    /**
     * Set only by stop and never cleared. It is checked before a task starts and again when its
     * success arrives.
     */
    private var isShutdown = false

    protected abstract fun detectInImage(image: InputImage): Task<T>

    protected abstract fun onSuccess(results: T, resultsListener: ImageProcessListener, graphicOverlay: GraphicOverlay?)

    protected abstract fun onFailure(resultsListener: ImageProcessListener, e: Exception)

    override fun processBitmap(bitmap: Bitmap, listener: ImageProcessListener, graphicOverlay: GraphicOverlay?) {
        if (isShutdown) return
        detectInImage(InputImage.fromBitmap(bitmap, 0))
            .addOnSuccessListener { results -> if (!isShutdown) onSuccess(results, listener, graphicOverlay) }
            .addOnFailureListener { e -> onProcessFailure(graphicOverlay, this, listener, e) }
    }

    override fun stop() {
        isShutdown = true
    }

    companion object {
        @JvmStatic
        fun onProcessFailure(graphicOverlay: GraphicOverlay?, base: VisionProcessorBase<*>, listener: ImageProcessListener, e: Exception) {
            // Clearing first removes graphics left from an earlier run, so the overlay shows
            // nothing when detection fails.
            graphicOverlay?.clear()
            base.onFailure(listener, e)
        }
    }
}

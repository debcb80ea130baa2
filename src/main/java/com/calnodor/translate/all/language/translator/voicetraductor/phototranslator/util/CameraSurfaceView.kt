// Stand-in for the camera preview (CameraX is not served and no camera runs here): a plain view that
// "previews" and "captures" a picture read from a source, the file named by the setting
// CameraSurfaceView.sourceFile (system property `camera.source`), else the resource
// R.drawable.camera_stand_in. Flash is only remembered.
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import java.io.File

class CameraSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var flash = "off"
    private var started = false

    fun setLifeCycleAware(context: Context) {
        started = true
        setImageBitmap(readSource(context))
    }

    /** The current frame, or null while the preview has not started or the source can't be read. */
    fun getBitmap(): Bitmap? = if (started) readSource(context) else null

    fun getFlash(): String = flash

    fun setFlash(mode: String) {
        flash = mode
    }

    private fun readSource(context: Context): Bitmap? {
        val file = sourceFile?.let { File(it) }
        return if (file != null && file.exists()) BitmapFactory.decodeFile(file.path)
        else BitmapFactory.decodeResource(context.resources, R.drawable.camera_stand_in)
    }

    companion object {
        @JvmStatic
        var sourceFile: String? = System.getProperty("camera.source")

        /** Distance between the first two pointers (the pinch zoom of TranslationTouchListener kind 2). */
        @JvmStatic
        fun pointerSpacing(event: android.view.MotionEvent): Float =
            Math.hypot((event.getX(0) - event.getX(1)).toDouble(), (event.getY(0) - event.getY(1)).toDouble()).toFloat()

        /** The preview's focus state, read by AutoFocusListener when an auto-focus ends. */
        @JvmField
        var state = 0
    }

    // The touch zoom and focus of TranslationTouchListener kind 2: no hardware camera runs here, so
    // camera stays null and the touch does nothing.
    var camera: android.hardware.Camera? = null
    val parameters: android.hardware.Camera.Parameters? get() = camera?.parameters
    var lastDistance = 0f
}

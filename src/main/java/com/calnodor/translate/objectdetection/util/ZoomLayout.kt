/*
 * Zooms and pans its first child view. The constructor builds scale, gesture and touch listeners
 * and hands each this layout, with the scale detector passed into the touch listener. The
 * @JvmField scale, pivot and translation fields hold the zoom state, and applyTransform copies
 * that state onto the child.
 */
package com.calnodor.translate.objectdetection.util

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.RelativeLayout
import app.zoom.ImageLoader
import app.zoom.ZoomGestureListener
import app.zoom.ZoomScaleListener
import app.zoom.ZoomTouchListener
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment

class ZoomLayout
constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    @JvmField val logTag = "ZoomLayout"
    companion object
    {
        const val MODE_NONE = 0

        @JvmField var DEFAULT_ZOOM_STATE = 0
    }
    // applyTransform applies currentScale as it stands; these bounds are not checked in this
    // class.
    @JvmField val MIN_SCALE = 1.0f
    @JvmField val MAX_SCALE = 4.0f
    @JvmField var minPointerCount = 1
    @JvmField var currentScale = 1.0f
    @JvmField var pivotX = 0f
    @JvmField var pivotY = 0f
    @JvmField var touchDownX = 0f
    @JvmField var touchDownY = 0f
    @JvmField var lastFocusDistance = 0f
    // This field, not the layout's own View translation, is what applyTransform copies to the
    // child; the layout itself does not move.
    @JvmField var translationX = 0f
    @JvmField var translationY = 0f
    @JvmField var gestureDetector: GestureDetector? = null
    @JvmField var ocrFragment: OcrFragment? = null

    init {
        val scaleDetector = ScaleGestureDetector(context, ZoomScaleListener(this, 0))
        gestureDetector = GestureDetector(context, ZoomGestureListener(this))
        setOnTouchListener(ZoomTouchListener(this, ImageLoader(), scaleDetector))
    }

    // With no children getChildAt returns null, and this non-null return then throws.
    fun getFirstChild(): View {
        return getChildAt(0)
    }

    fun getContentView(): View = getFirstChild()

    /** Scales and moves the content to the current zoom. */
    fun applyTransform() {
        val content = getContentView()
        content.scaleX = currentScale
        content.scaleY = currentScale
        content.translationX = translationX
        content.translationY = translationY
    }
}

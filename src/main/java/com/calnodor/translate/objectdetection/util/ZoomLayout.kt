package com.calnodor.translate.objectdetection.util

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

class ZoomLayout
constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private val tag = "ZoomLayout"
    companion object
    {
        const val MODE_NONE = 0
    }
    // Zoom is kept between 1x and 4x.
    private val minScale = 1.0f
    private val maxScale = 4.0f
    // Starts at 1, not MODE_NONE.
    private var mode = 1
    private var currentScale = 1.0f
    private var pivotX = 0f
    private var pivotY = 0f
    private var touchX = 0f
    private var touchY = 0f
    private var startDistance = 0f
    private var lastScale = 0f
    private var scale = 0f

    // Needs at least one child. With none, getChildAt returns null and this call throws.
    fun getFirstChild(): View {
        return getChildAt(0)
    }

}

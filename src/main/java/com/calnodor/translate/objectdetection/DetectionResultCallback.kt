/*
 * Each call rebuilds the overlay in the objects container from scratch and touches views, so it
 * belongs on the main thread. The empty-state text is shown only when the list is empty.
 */
package com.calnodor.translate.objectdetection

import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import models.DetectedObject

/** Labels each detected object over the picture, at its box, scaled from the picture to the view. */
class DetectionResultCallback(private val fragment: ObjectFragment) : (List<DetectedObject>) -> Unit {
    override fun invoke(objects: List<DetectedObject>) {
        // Results can arrive after the fragment is detached. Binding and requireContext need it
        // attached, so such late calls are dropped.
        if (!fragment.isAdded) return
        val container = fragment.binding.objectsContainer
        // Drops the labels of the previous call so repeated results don't stack.
        container.removeAllViews()
        val picture = fragment.binding.resultImage.drawable
        // The view-to-picture width ratio scales both left and top. A 1000 px wide picture in a
        // 500 px container gives 0.5, so a box at left 200 lands at margin 100. With no picture or
        // a zero width, the factor stays 1.
        val scale = if (picture != null && picture.intrinsicWidth > 0) container.width.toFloat() / picture.intrinsicWidth else 1f
        for (detected in objects) {
            val label = TextView(fragment.requireContext()).apply {
                text = detected.label
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.argb(160, 0, 0, 0))
            }
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Truncating to Int can shift a label by up to one pixel toward the origin.
            params.leftMargin = (detected.boundingBox.left * scale).toInt()
            params.topMargin = (detected.boundingBox.top * scale).toInt()
            container.addView(label, params)
        }
        fragment.binding.emptyText.visibility = if (objects.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
    }
}

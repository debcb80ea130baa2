package com.app.text_extract_ai.data_display

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.View

/**
 * A view drawn over the picture: holds graphics in the picture's coordinates and scales them to the
 * view (the picture is fitted into the view from its top left, as the result image is shown).
 */
class GraphicOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val lock = Any()
    private val graphics = ArrayList<Graphic>()
    private val transformationMatrix = Matrix()
    private var imageWidth = 0
    private var imageHeight = 0
    private var isImageFlipped = false

    /** One item drawn on the overlay, in the picture's coordinates. */
    abstract class Graphic(private val overlay: GraphicOverlay?) {
        abstract fun draw(canvas: Canvas)

        fun postInvalidate() {
            overlay?.postInvalidate()
        }
    }

    fun setImageSourceInfo(imageWidth: Int, imageHeight: Int, isFlipped: Boolean) {
        synchronized(lock) {
            this.imageWidth = imageWidth
            this.imageHeight = imageHeight
            this.isImageFlipped = isFlipped
        }
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        synchronized(lock) { graphics.add(graphic) }
        postInvalidate()
    }

    fun clear() {
        synchronized(lock) { graphics.clear() }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(lock) {
            transformationMatrix.reset()
            if (imageWidth > 0 && imageHeight > 0 && width > 0) {
                val scale = Math.min(width.toFloat() / imageWidth, height.toFloat() / imageHeight)
                transformationMatrix.setScale(scale, scale)
                if (isImageFlipped) transformationMatrix.postScale(-1f, 1f, width / 2f, 0f)
            }
            canvas.save()
            canvas.concat(transformationMatrix)
            for (graphic in graphics) graphic.draw(canvas)
            canvas.restore()
        }
    }
}

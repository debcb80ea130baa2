/*
 * Draws a card background as a filled rounded rectangle: onBoundsChange calls updatePadding, which
 * copies the bounds into boundsF and, when useCompatPadding is set, shrinks them by the paddings
 * RoundRectHelper computes. draw then paints boundsF with cornerRadius through one anti-aliased
 * paint.
 */
package drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A card background: a rounded rectangle of [cornerRadius], inset by the card padding when
 * [useCompatPadding] is set.
 */
class RoundRectDrawable(color: Int, var cornerRadius: Float, val shadowSize: Float) : Drawable() {
    var useCompatPadding = false
    var preventCornerOverlap = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val boundsF = RectF()

    /** Recomputes the drawn area from [bounds] (the current bounds when null). */
    fun updatePadding(bounds: Rect?) {
        // After changing cornerRadius, useCompatPadding or preventCornerOverlap, call this with
        // null to recompute from the current bounds.
        val area = bounds ?: getBounds()
        boundsF.set(area.left.toFloat(), area.top.toFloat(), area.right.toFloat(), area.bottom.toFloat())
        if (useCompatPadding) {
            // Example: radius 10, shadow 4 and preventCornerOverlap give about 6.93 sideways and
            // 8.93 vertically (1.5 times the shadow plus 2.93), so bounds 0,0,100,50 become about
            // 6.93,8.93,93.07,41.07.
            val horizontal = RoundRectHelper.horizontalPadding(cornerRadius, shadowSize, preventCornerOverlap)
            val vertical = RoundRectHelper.verticalPadding(cornerRadius, shadowSize, preventCornerOverlap)
            boundsF.inset(horizontal, vertical)
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        updatePadding(bounds)
    }

    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(boundsF, cornerRadius, cornerRadius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

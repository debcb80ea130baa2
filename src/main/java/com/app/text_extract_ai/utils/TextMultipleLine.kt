package com.app.text_extract_ai.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

/**
 * A paragraph drawn inside its box (width x height, in picture pixels): the text wraps to the
 * width, its size shrinks until the lines fit the height, the box is filled with bgColor and the
 * characters highlight.first until highlight.second are highlighted.
 */
class TextMultipleLine(
    private val context: Context,
    private val text: String,
    private val width: Int,
    private val height: Int,
    textColor: Int,
    private var bgColor: Int,
    private val highlight: Pair<Int, Int>,
) {
    val matrix = Matrix()
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { color = textColor }
    private val bgPaint = Paint().apply { style = Paint.Style.FILL }
    private var layout: StaticLayout = buildLayout(Math.max(height, 1).toFloat())

    private fun buildLayout(size: Float): StaticLayout {
        textPaint.textSize = size
        val content = if (highlight.second > highlight.first) {
            HighlightedText.getHighlitedText(text, highlight.first, highlight.second)
        } else text
        return StaticLayout.Builder.obtain(content, 0, content.length, textPaint, Math.max(width, 1))
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()
    }

    /** Shrinks the text size until the wrapped lines fit in the box's height. */
    fun resizeText() {
        var size = Math.max(height, 1).toFloat()
        layout = buildLayout(size)
        while (layout.height > height && size > 4f) {
            size *= 0.9f
            layout = buildLayout(size)
        }
    }

    fun setBgColor(color: Int) {
        bgColor = color
    }

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        bgPaint.color = bgColor
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), bgPaint)
        layout.draw(canvas)
        canvas.restore()
    }
}

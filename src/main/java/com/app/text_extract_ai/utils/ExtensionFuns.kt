/*
 * Draws wrapped text on a Canvas through StaticLayout and recolors drawables. Each
 * drawMultilineText overload joins its text and layout settings into a string key and asks
 * StaticLayoutCache for a layout under that key. On a miss it builds one with
 * StaticLayout.Builder, then draws it through the private translate helper. The overloads differ
 * in how many settings they accept and put into the key.
 */
package com.app.text_extract_ai.utils

import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import androidx.core.graphics.withTranslation

/**
 * Shifts the canvas so the layout's top-left corner lands at (x, y), draws, then restores the
 * canvas so later drawing on it is not offset.
 */
private fun StaticLayout.draw(canvas: Canvas, x: Float, y: Float) {
    canvas.withTranslation(x, y) {
        draw(this)
    }
}

fun Canvas.drawMultilineText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    start: Int = 0,
    end: Int = text.length,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR,
    spacingMult: Float = 1.0f,
    spacingAdd: Float = 0.0f,
    includePad: Boolean = true,
    ellipsizedWidth: Int = width,
    ellipsize: TextUtils.TruncateAt? = null,
    maxLines: Int = Int.MAX_VALUE,
    breakStrategy: Int = Layout.BREAK_STRATEGY_SIMPLE,
    hyphenationFrequency: Int = Layout.BREAK_STRATEGY_SIMPLE,
    justificationMode: Int = Layout.JUSTIFICATION_MODE_NONE
) {
    // Any change to the text, range, paint, width or another setting gives a different key and a
    // new layout; drawing "Hi" at width 200 and then at 300 yields two cache entries. The whole
    // text is part of the key, so long texts make long keys.
    val key = text.toString() + "-" + start + "-" + end + "-" +
            textPaint + "-" + width + "-" + alignment + "-" + textDir + "-" + spacingMult + "-" +
            spacingAdd + "-" + includePad + "-" + ellipsizedWidth + "-" + ellipsize + "-" +
            maxLines + "-" + breakStrategy + "-" + hyphenationFrequency + "-" +
            justificationMode

    // On a hit the stored layout is reused as is, which skips line breaking.
    var staticLayout: StaticLayout? = StaticLayoutCache.get(key)
    if (staticLayout == null) {
        // The builder takes spacingAdd before spacingMult, the reverse of this function's
        // parameter order.
        staticLayout = StaticLayout.Builder
            .obtain(text, start, end, textPaint, width)
            .setAlignment(alignment)
            .setTextDirection(textDir)
            .setLineSpacing(spacingAdd, spacingMult)
            .setIncludePad(includePad)
            .setEllipsizedWidth(ellipsizedWidth)
            .setEllipsize(ellipsize)
            .setMaxLines(maxLines)
            .setHyphenationFrequency(hyphenationFrequency)
            .build()
        // Stored under the key so the next call with identical settings skips the build.
        StaticLayoutCache.set(key, staticLayout!!)
    }
    staticLayout!!.draw(this, x, y)
}

/**
 * Sets a solid fill on gradient, shape and color drawables, and leaves any other drawable type
 * unchanged without error. On a GradientDrawable, setColor replaces any gradient colors.
 */
fun Drawable.overrideColor(colorInt: Int) {

    if (this is GradientDrawable) {
        this.setColor(colorInt)
    } else if (this is ShapeDrawable) {
        this.paint.color = colorInt
    } else if (this is ColorDrawable) {
        this.color = colorInt
    }

}

@Suppress("DEPRECATION")
fun Canvas.drawMultilineText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    start: Int = 0,
    end: Int = text.length,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR,
    spacingMult: Float = 1.0f,
    spacingAdd: Float = 0.0f,
    includePad: Boolean = true,
    ellipsizedWidth: Int = width,
    ellipsize: TextUtils.TruncateAt? = null,
    maxLines: Int = Int.MAX_VALUE,
    breakStrategy: Int = Layout.BREAK_STRATEGY_SIMPLE,
    hyphenationFrequency: Int = Layout.BREAK_STRATEGY_SIMPLE,
) {
    // This key is the first overload's key without the trailing justification part, so entries
    // from the two overloads stay apart.
    val key = text.toString() + "-" + start + "-" + end + "-" +
            textPaint + "-" + width + "-" + alignment + "-" + textDir + "-" + spacingMult + "-" +
            spacingAdd + "-" + includePad + "-" + ellipsizedWidth + "-" + ellipsize + "-" +
            maxLines + "-" + breakStrategy + "-" + hyphenationFrequency
    var staticLayout: StaticLayout? = StaticLayoutCache.get(key)
    if (staticLayout == null) {
        staticLayout = StaticLayout.Builder
            .obtain(text, start, end, textPaint, width)
            .setAlignment(alignment)
            .setTextDirection(textDir)
            .setLineSpacing(spacingAdd, spacingMult)
            .setIncludePad(includePad)
            .setEllipsizedWidth(ellipsizedWidth)
            .setEllipsize(ellipsize)
            .setMaxLines(maxLines)
            .setHyphenationFrequency(hyphenationFrequency)
            .build()
        StaticLayoutCache.set(key, staticLayout!!)
    }
    staticLayout!!.draw(this, x, y)
}

@Suppress("DEPRECATION")
fun Canvas.drawMultilineText(
    text: CharSequence,
    textPaint: TextPaint,
    width: Int,
    x: Float,
    y: Float,
    start: Int = 0,
    end: Int = text.length,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL,
    spacingMult: Float = 1.0f,
    spacingAdd: Float = 0.0f,
    includePad: Boolean = true,
    ellipsizedWidth: Int = width,
    ellipsize: TextUtils.TruncateAt? = null,
) {
    // This shorter key leaves out text direction, line limits and hyphenation, which this overload
    // does not set.
    val key = text.toString() + "-" + start + "-" + end + "-" +
            textPaint + "-" + width + "-" + alignment + "-" + spacingMult + "-" +
            spacingAdd + "-" + includePad + "-" + ellipsizedWidth + "-" + ellipsize
    var staticLayout: StaticLayout? = StaticLayoutCache.get(key)
    if (staticLayout == null) {
        // Uses the builder's own defaults for text direction, max lines and hyphenation.
        staticLayout = StaticLayout.Builder
            .obtain(text, start, end, textPaint, width)
            .setAlignment(alignment)
            .setLineSpacing(spacingAdd, spacingMult)
            .setIncludePad(includePad)
            .setEllipsizedWidth(ellipsizedWidth)
            .setEllipsize(ellipsize)
            .build()
    }
    staticLayout!!.draw(this, x, y)
}

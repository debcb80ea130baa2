package testutil

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

/** A photo of words (native graphics): [rows] (four unless given) of black bold sans-serif on white, a 600x800 portrait, rows well apart. */
object WordsPicture {
    val rows = listOf("GOOD MORNING", "THE RED HOUSE", "MY FRIEND", "THANK YOU")

    /** The baseline of row [i]; its capitals stand in the 32 px above it. */
    fun baseline(i: Int) = 100 + i * 150

    fun draw(rows: List<String> = this.rows): Bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).also { picture ->
        val ink = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            textSize = 44f
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        }
        Canvas(picture).apply {
            drawColor(Color.WHITE)
            rows.forEachIndexed { i, row -> drawText(row, 60f, baseline(i).toFloat(), ink) }
        }
    }
}

package models

import android.graphics.RectF

/** An object found in a picture: its label and its box in the picture's pixels. */
data class DetectedObject(val label: String, val boundingBox: RectF)

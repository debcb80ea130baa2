package model

import android.graphics.Bitmap

/** A picture taken by the camera or picked from the gallery, with its rotation. */
data class BitmapHolder(
    val bitmap: Bitmap?,
    val metadata: Metadata = Metadata(0)
) {
    data class Metadata(val rotationDegrees: Int)
}

/*
 * Rotates the bitmap in a BitmapHolder by the fragment's current rotation angle and hands the
 * rotated copy back to the fragment on the main thread.
 */
package app.crop

import android.graphics.Bitmap
import android.graphics.Matrix
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.crop.CropFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.BitmapHolder

suspend fun rotateCropBitmap(source: BitmapHolder, fragment: CropFragment) {
    // The holder must already hold a bitmap, because a null one throws here.
    val bitmap = source.bitmap!!
    // The angle is cut to whole degrees, so 90.7 rotates by 90.
    val degrees = fragment.rotationAngle.toInt()
    val matrix = Matrix().apply { postRotate(degrees.toFloat()) }
    val mutableBitmap = bitmap.copy(bitmap.config, bitmap.isMutable)
    val rotatedBitmap = Bitmap.createBitmap(mutableBitmap, 0, 0, mutableBitmap.width, mutableBitmap.height, matrix, true)
    // The rotated bitmap is handed back to the fragment on the main thread.
    withContext(Dispatchers.Main) {
        fragment.showRotatedBitmap(rotatedBitmap)
    }
}

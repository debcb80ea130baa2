package OD_Object_Detection

import android.view.ViewGroup
import models.DetectedObject

/** The last object detection run: the view its labels go in and what it found. */
object ObjectDetectionAllObjectsKotlin {
    @JvmStatic
    var objectsContainer: ViewGroup? = null

    @JvmStatic
    var detectedObjects: ArrayList<DetectedObject> = ArrayList()
}

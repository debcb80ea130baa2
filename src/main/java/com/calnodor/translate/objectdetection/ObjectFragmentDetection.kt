/*
 * Captures the result view as a bitmap, runs a TensorFlow Lite detector over it and passes the
 * labelled boxes to a DetectionResultCallback built for this fragment. The objects container and
 * the result list are stored in static fields on ObjectDetectionAllObjectsKotlin before the
 * callback runs, and the callback is invoked once per call.
 */
package com.calnodor.translate.objectdetection

import OD_Object_Detection.ObjectDetectionAllObjectsKotlin
import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import models.DetectedObject
import org.tensorflow.lite.DataType
import org.tensorflow.lite.support.image.TensorImage
import org.tensorflow.lite.task.vision.detector.ObjectDetector

suspend fun ObjectFragment.detectObjects(scope: CoroutineScope) {

        // Waits 800 ms before capturing, since drawToBitmap throws if the view has not been laid
        // out.
        delay(800)
        var myBitmap: Bitmap? = null
        val screenshotTaker = scope.async {
            myBitmap = binding.resultView.drawToBitmap()
        }
        // Awaiting here guarantees myBitmap is assigned before the non-null assertion below.
        screenshotTaker.await()

        val context = requireContext()
        val bitmap = myBitmap!!
        val objectsContainer = binding.objectsContainer
        val onResults = DetectionResultCallback(this)
        ObjectDetectionAllObjectsKotlin.objectsContainer = objectsContainer

        val image = TensorImage(DataType.FLOAT32)
        image.load(bitmap)
        // Keeps at most 10 detections, each scoring at least 0.5.
        val options = ObjectDetector.ObjectDetectorOptions.builder()
            .setMaxResults(10)
            .setScoreThreshold(0.5f)
            .build()
        // A new detector is loaded from the asset on every call, and use closes it right after the
        // single detection.
        val detector = ObjectDetector.createFromFileAndOptions(context, "obj_det.tflite", options)
        val results = detector.use { it.detect(image) }

        // A fresh list replaces the previous one, so earlier results are dropped.
        ObjectDetectionAllObjectsKotlin.detectedObjects = ArrayList()
        // An empty result still fires the callback, with an empty list.
        if (results.isNullOrEmpty()) {
            onResults.invoke(ObjectDetectionAllObjectsKotlin.detectedObjects)
        } else {
            for (index in results.indices) {
                ObjectDetectionAllObjectsKotlin.detectedObjects.add(
                    DetectedObject(
                        results[index].categories.first().label,
                        results[index].boundingBox
                    )
                )
                // The callback fires once, after the last detection has been collected
                if (index == results.size - 1) {
                    onResults.invoke(ObjectDetectionAllObjectsKotlin.detectedObjects)
                }
            }
        }

}

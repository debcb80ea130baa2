/*
 * Stores an image record and its JSON data set in one Room transaction, so both rows are written
 * or neither, then logs every stored image with its data sets.
 */
package com.app.text_extract_ai

import android.util.Log
import androidx.room.withTransaction
import com.app.text_extract_ai.db.ImageDataSet
import com.app.text_extract_ai.db.ImageFile
import com.app.text_extract_ai.db.MyDatabase

internal suspend fun saveImageWithDataSetTransaction(
    imageName: String,
    imageLoc: String,
    json: String,
    db: MyDatabase
) {
    // The current time in milliseconds is the image key and also the data set's link to that
    // image.
    val id: Long = System.currentTimeMillis()
    val imageFile = ImageFile(id, imageName, imageLoc)
    val dataSet = ImageDataSet(dataSet = json, imageFileId = id)

    db.withTransaction {
        // Insert the image file first
        db.imageFileDao().insertImageFile(imageFile)

        // Insert the data set with the ID of the inserted image file
        db.dataSetDao().insertStudents(dataSet)
        db.let {
            val results = db.imageFileDao().getAllImagesWithDataSets()
            Log.i("TextExtractorAi", "saveImageWithDataSetInDb: results + $results")
        }
    }
}

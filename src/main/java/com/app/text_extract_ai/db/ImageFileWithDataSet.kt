/*
 * Query result pairing one ImageFile with each ImageDataSet whose imageFileId equals its imageId;
 * an image with no matches gets an empty list.
 */
package com.app.text_extract_ai.db

import androidx.room.Embedded
import androidx.room.Relation

data class ImageFileWithDataSet(
    @Embedded val imageFile: ImageFile,
    @Relation(
        parentColumn = "imageId",
        entityColumn = "imageFileId"
    )
    val imageDataSets: List<ImageDataSet>
)

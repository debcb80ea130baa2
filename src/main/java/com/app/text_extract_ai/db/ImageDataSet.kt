/*
 * Room table row linking one dataSet string to an ImageFile through imageFileId; dataSetId 0 lets
 * Room assign the key.
 */
package com.app.text_extract_ai.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ImageDataSet(
    @PrimaryKey(autoGenerate = true)
    val dataSetId: Long = 0,
    val dataSet: String,
    val imageFileId: Long
)

/*
 * Room data-access interface that inserts ImageFile rows and reads every image together with its
 * data sets.
 */
package com.app.text_extract_ai.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

@Dao
interface ImageFileDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertImageFile(imageFile: ImageFile)

    /**
     * Room runs the parent query and the relation lookups in one transaction, so each image's list
     * matches the same database state.
     */
    @Transaction
    @Query("SELECT * FROM ImageFile")
    suspend fun getAllImagesWithDataSets(): List<ImageFileWithDataSet>
}

/*
 * Room data-access interface that writes ImageDataSet rows, replacing rows whose primary key
 * already exists.
 */
package com.app.text_extract_ai.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy

@Dao
interface DataSetDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStudents(vararg imageDataSets: ImageDataSet)

}

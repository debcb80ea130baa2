/*
 * Room database over the ImageFile and ImageDataSet tables, exposing one DAO for each; schema
 * version 1, not exported to a file.
 */
package com.app.text_extract_ai.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities =
    [
        ImageFile::class,
        ImageDataSet::class
    ],
    version = 1,
    exportSchema = false
)
abstract class MyDatabase : RoomDatabase() {
    abstract fun imageFileDao() : ImageFileDao
    abstract fun dataSetDao() : DataSetDao
}

/*
 * Keeps one Room database per process, built lazily under double-checked locking, and exposes four
 * DAO accessors for Room to implement.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.ocr.dao.HistoryRecordDao
import app.ocr.dao.ImageItemDao
import app.ocr.dao.OcrFavoriteRecordDao
import app.ocr.dao.FavoriteRecordDao

abstract class AppDatabase : RoomDatabase() {
    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a database, and the application context keeps no Activity alive.
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "translator_database")
                    .build().also { instance = it }
            }
    }

    abstract fun favoriteRecordDao(): FavoriteRecordDao

    abstract fun ocrFavoriteRecordDao(): OcrFavoriteRecordDao

    abstract fun historyRecordDao(): HistoryRecordDao

    abstract fun imageItemDao(): ImageItemDao

}

package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database

import androidx.room.RoomDatabase
import app.ocr.dao.AppRegistry
import app.ocr.dao.LazyViewModel
import dao.RecordDao
import app.ocr.dao.Session

abstract class AppDatabase : RoomDatabase() {
    companion object {
        @Volatile
        private var instance: AppDatabase? = null
    }

    abstract fun sessionDao(): Session

    abstract fun recordDao(): RecordDao

    abstract fun appRegistryDao(): AppRegistry

    abstract fun lazyViewModelDao(): LazyViewModel

}

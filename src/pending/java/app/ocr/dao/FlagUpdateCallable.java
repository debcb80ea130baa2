package app.ocr.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

import core.VoidResult;
import sqlite.DbStatement;

public final class FlagUpdateCallable
implements Callable {
    public final LazyViewModel dao;
    public final int id;

    public FlagUpdateCallable(LazyViewModel dao, int n) {
        this.dao = dao;
        this.id = n;
    }

    @Override
    public final Object call() {
        LazyViewModel object = this.dao;
        RoomDatabase roomDatabase = (AppDatabase_Impl)object.database;
        SharedSQLiteStatement statement = (DaoStatement)object.updateByIdStatement;
        DbStatement supportSQLiteStatement = statement.acquire();
        supportSQLiteStatement.bindLong(1, 0L);
        supportSQLiteStatement.bindLong(2, this.id);
        try {
            roomDatabase.beginTransaction();
            try {
                supportSQLiteStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            }
            finally {
                roomDatabase.endTransaction();
            }
        }
        finally {
            statement.release(supportSQLiteStatement);
        }
        return VoidResult.INSTANCE;
    }
}

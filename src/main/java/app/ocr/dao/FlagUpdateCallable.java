/*
 * Sets or clears the favourite flag of one stored entry by id, running the DAO's shared update
 * statement inside a transaction and returning Kotlin's Unit.
 */
package app.ocr.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FlagUpdateCallable
implements Callable {
    public final ImageItemDao dao;
    public final int id;
    public final boolean favourite;

    public FlagUpdateCallable(ImageItemDao dao, int n, boolean favourite) {
        this.dao = dao;
        this.id = n;
        this.favourite = favourite;
    }

    @Override
    public final Object call() {
        ImageItemDao object = this.dao;
        RoomDatabase roomDatabase = (AppDatabase_Impl)object.database;
        SharedSQLiteStatement statement = (SqlStatement)object.updateByIdStatement;
        SupportSQLiteStatement supportSQLiteStatement = statement.acquire();
        // Parameter 1 gets 1 or 0 from the flag and parameter 2 gets the id, so favourite true for
        // id 7 binds 1 and 7.
        supportSQLiteStatement.bindLong(1, this.favourite ? 1L : 0L);
        supportSQLiteStatement.bindLong(2, this.id);
        try {
            roomDatabase.beginTransaction();
            try {
                supportSQLiteStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            }
            finally {
                // If the update throws, the success mark is skipped and ending the transaction
                // rolls it back.
                roomDatabase.endTransaction();
            }
        }
        finally {
            // The statement goes back to Room even on failure, so later calls can acquire it
            // again.
            statement.release(supportSQLiteStatement);
        }
        return Unit.INSTANCE;
    }
}

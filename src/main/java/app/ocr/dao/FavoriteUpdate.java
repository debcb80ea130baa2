/*
 * Writes one history row's favourite flag as a callable: it binds the flag and row id to the DAO's
 * shared update statement, runs it inside a transaction and returns Unit.
 */
package app.ocr.dao;

import androidx.room.SharedSQLiteStatement;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Sets the favourite flag of one history row inside a transaction. */
public final class FavoriteUpdate implements Callable {
    public final HistoryRecordDao holder;
    public final boolean favorite;
    public final int hid;

    public FavoriteUpdate(HistoryRecordDao appRegistry, boolean z, int i) {
        this.holder = appRegistry;
        this.favorite = z;
        this.hid = i;
    }

    @Override
    public final Object call() {
        HistoryRecordDao appRegistry = this.holder;
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) appRegistry.database;
        SharedSQLiteStatement statement = (SqlStatement) appRegistry.updateFavoriteStatement;
        SupportSQLiteStatement stmt = statement.acquire();
        // The flag is stored as 1 or 0, and hid selects the row through the second parameter.
        stmt.bindLong(1, (long) (this.favorite ? 1 : 0));
        stmt.bindLong(2, (long) this.hid);
        try {
            appDatabase_Impl.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                appDatabase_Impl.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // endTransaction rolls back unless setTransactionSuccessful ran, so a failed
                // update leaves the row unchanged.
                appDatabase_Impl.endTransaction();
            }
        } finally {
            // The acquired statement goes back to the shared statement even when starting the
            // transaction fails.
            statement.release(stmt);
        }
    }
}

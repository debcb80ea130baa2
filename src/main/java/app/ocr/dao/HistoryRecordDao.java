/*
 * Builds the History table's write helpers once per database and serves two lists of its rows as
 * LiveData. Both lists watch the history table through Room's invalidation tracker, so an insert,
 * delete or favourite update made to that table makes each active observer run its query again and
 * get the new rows.
 */
package app.ocr.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;

import java.util.List;

import app.history.HistoryRecord;

/** DAO of the History table: insert, delete by hid, set the favourite flag, and the list queries. */
public final class HistoryRecordDao {
    public final Object database;
    public final Object insertionAdapter;
    public final Object deleteByIdStatement;
    public final Object updateFavoriteStatement;

    public HistoryRecordDao(AppDatabase_Impl database) {
        this.database = database;
        // Kind 1 makes the shared adapter write History rows, so an entry with no hid gets a new
        // one from SQLite.
        this.insertionAdapter = new RecordInsertionAdapter(database, 1);
        this.deleteByIdStatement = new SqlStatement(database, 5);
        this.updateFavoriteStatement = new SqlStatement(database, 6);
    }

    /** Every history row, newest first. */
    public LiveData<List<HistoryRecord>> getAllHistory() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY hid DESC", 0);
        // The false argument means the query is not run inside a transaction, and Room only runs
        // it while the LiveData has an active observer.
        return ((AppDatabase_Impl) database).getInvalidationTracker().createLiveData(new String[]{"history"}, false, new HomeItemHolder(this, query, 1));
    }

    /** The starred history rows, newest first. */
    public LiveData<List<HistoryRecord>> getFavoriteHistory() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM history WHERE isFavorite = 1 ORDER BY hid DESC", 0);
        return ((AppDatabase_Impl) database).getInvalidationTracker().createLiveData(new String[]{"history"}, false, new HomeItemHolder(this, query, 2));
    }
}

/*
 * Holds the OcrHistoryModel table's insertion adapter with its update and delete statements, and
 * serves two lists of its rows as LiveData that Room reruns whenever that table changes. The
 * favourites list differs from the full list only by the isFavourite = 1 filter, so an update of
 * that flag moves an entry in or out of it on the next run.
 */
package app.ocr.dao;

import androidx.lifecycle.LiveData;
import androidx.room.RoomSQLiteQuery;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;

import java.util.List;

import app.history.ImageItem;

/** DAO of the OcrHistoryModel table: insert, favourite flag by id or by file path, delete by id, lists. */
public final class ImageItemDao {
    public final Object database;
    public final Object insertionAdapter;
    public final Object updateByIdStatement;
    public final Object updateByKeyStatement;
    public final Object deleteByIdStatement;

    public ImageItemDao(AppDatabase_Impl database) {
        this.database = database;
        // Kind 3 is the OcrHistoryModel insert, which binds the item's own ocrID, so a nonzero id
        // replaces the row that has it.
        this.insertionAdapter = new RecordInsertionAdapter(database, 3);
        this.updateByIdStatement = new SqlStatement(database, 10);
        this.updateByKeyStatement = new SqlStatement(database, 11);
        this.deleteByIdStatement = new SqlStatement(database, 14);
    }

    /** Every OCR history entry, newest first. */
    public LiveData<List<ImageItem>> getAllEntries() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ocrhistorymodel ORDER BY ocrID DESC", 0);
        return ((AppDatabase_Impl) database).getInvalidationTracker().createLiveData(new String[]{"ocrhistorymodel"}, false, new OcrEntryQueryCallable(this, query, 0));
    }

    /** The starred OCR history entries, newest first. */
    public LiveData<List<ImageItem>> getFavoriteEntries() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ocrhistorymodel WHERE isFavourite = 1 ORDER BY ocrID DESC", 0);
        return ((AppDatabase_Impl) database).getInvalidationTracker().createLiveData(new String[]{"ocrhistorymodel"}, false, new OcrEntryQueryCallable(this, query, 1));
    }
}

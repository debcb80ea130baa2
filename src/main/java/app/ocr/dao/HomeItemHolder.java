/*
 * Runs a prepared history query as a Callable and turns each cursor row into a HistoryRecord. kind
 * 0 returns only the first row, or null when nothing matched, while kind 1 and every other value
 * return all rows as a list. The six columns are looked up by name and nullable ones map to null.
 * finalize releases the query once the holder is collected, tying the query's lifetime to the
 * holder.
 */
package app.ocr.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import app.history.HistoryRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs a history query and maps the rows to {@link HistoryRecord}s: kind 0 returns the first
 * row (or null), every other kind returns all rows as a list.
 */
public final class HomeItemHolder implements Callable {
    /**
     * Chooses the result shape: 0 means a single record and anything else a list.
     */
    public final int kind;
    public final HistoryRecordDao holder;
    public final RoomSQLiteQuery roomSql;

    public HomeItemHolder(HistoryRecordDao holder, RoomSQLiteQuery roomSql, int i) {
        this.kind = i;
        this.holder = holder;
        this.roomSql = roomSql;
    }

    @Override
    public final Object call() {
        AppDatabase_Impl appDatabase_Impl;
        switch (this.kind) {
            case 0:
                RoomSQLiteQuery roomQuery = this.roomSql;
                appDatabase_Impl = (AppDatabase_Impl) this.holder.database;
                Cursor cursor = DBUtil.query(appDatabase_Impl, roomQuery, false);
                try {
                    // Column positions are looked up by name once before reading; a missing column
                    // throws instead of reading the wrong data.
                    int hidColumn = CursorUtil.getColumnIndexOrThrow(cursor, "hid");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text_to_translate");
                    int translatedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "translated_text");
                    int langNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tarlangName");
                    int langCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "tarLangCode");
                    int favoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    HistoryRecord item;
                    if (cursor.moveToFirst()) {
                        String langCode = null;
                        // Each nullable column maps SQL NULL to a Java null rather than 0 or an
                        // empty string.
                        Integer valueOf = cursor.isNull(hidColumn) ? null : Integer.valueOf(cursor.getInt(hidColumn));
                        String string = cursor.isNull(textColumn) ? null : cursor.getString(textColumn);
                        String string2 = cursor.isNull(translatedColumn) ? null : cursor.getString(translatedColumn);
                        String string3 = cursor.isNull(langNameColumn) ? null : cursor.getString(langNameColumn);
                        if (!cursor.isNull(langCodeColumn)) {
                            langCode = cursor.getString(langCodeColumn);
                        }
                        // isFavorite is stored as an integer, and any non-zero value counts as
                        // true.
                        if (cursor.getInt(favoriteColumn) != 0) {
                            item = new HistoryRecord(valueOf, string, string2, string3, langCode, true);
                        } else {
                            item = new HistoryRecord(valueOf, string, string2, string3, langCode, false);
                        }
                    } else {
                        item = null;
                    }
                    cursor.close();
                    return item;
                } catch (Throwable th) {
                    cursor.close();
                    throw th;
                }
            case 1:
                RoomSQLiteQuery roomQuery2 = this.roomSql;
                Cursor cursor2 = DBUtil.query((AppDatabase_Impl) this.holder.database, roomQuery2, false);
                try {
                    int hidColumn2 = CursorUtil.getColumnIndexOrThrow(cursor2, "hid");
                    int textColumn2 = CursorUtil.getColumnIndexOrThrow(cursor2, "text_to_translate");
                    int translatedColumn2 = CursorUtil.getColumnIndexOrThrow(cursor2, "translated_text");
                    int langNameColumn2 = CursorUtil.getColumnIndexOrThrow(cursor2, "tarlangName");
                    int langCodeColumn2 = CursorUtil.getColumnIndexOrThrow(cursor2, "tarLangCode");
                    int favoriteColumn2 = CursorUtil.getColumnIndexOrThrow(cursor2, "isFavorite");
                    // The list is sized to the row count up front, so it does not regrow while
                    // rows are read.
                    ArrayList arrayList = new ArrayList(cursor2.getCount());
                    while (cursor2.moveToNext()) {
                        // Same mapping as kind 0, applied to every row in cursor order.
                        arrayList.add(new HistoryRecord(cursor2.isNull(hidColumn2) ? null : Integer.valueOf(cursor2.getInt(hidColumn2)), cursor2.isNull(textColumn2) ? null : cursor2.getString(textColumn2), cursor2.isNull(translatedColumn2) ? null : cursor2.getString(translatedColumn2), cursor2.isNull(langNameColumn2) ? null : cursor2.getString(langNameColumn2), cursor2.isNull(langCodeColumn2) ? null : cursor2.getString(langCodeColumn2), cursor2.getInt(favoriteColumn2) != 0));
                    }
                    return arrayList;
                } finally {
                    // finally closes the cursor whether reading succeeded or threw.
                    cursor2.close();
                }
            // Any other kind behaves exactly like kind 1.
            default:
                HistoryRecordDao appRegistry = this.holder;
                RoomSQLiteQuery roomQuery3 = this.roomSql;
                appDatabase_Impl = (AppDatabase_Impl) appRegistry.database;
                Cursor cursor3 = DBUtil.query(appDatabase_Impl, roomQuery3, false);
                try {
                    int hidColumn3 = CursorUtil.getColumnIndexOrThrow(cursor3, "hid");
                    int textColumn3 = CursorUtil.getColumnIndexOrThrow(cursor3, "text_to_translate");
                    int translatedColumn3 = CursorUtil.getColumnIndexOrThrow(cursor3, "translated_text");
                    int langNameColumn3 = CursorUtil.getColumnIndexOrThrow(cursor3, "tarlangName");
                    int langCodeColumn3 = CursorUtil.getColumnIndexOrThrow(cursor3, "tarLangCode");
                    int favoriteColumn3 = CursorUtil.getColumnIndexOrThrow(cursor3, "isFavorite");
                    ArrayList arrayList2 = new ArrayList(cursor3.getCount());
                    while (cursor3.moveToNext()) {
                        arrayList2.add(new HistoryRecord(cursor3.isNull(hidColumn3) ? null : Integer.valueOf(cursor3.getInt(hidColumn3)), cursor3.isNull(textColumn3) ? null : cursor3.getString(textColumn3), cursor3.isNull(translatedColumn3) ? null : cursor3.getString(translatedColumn3), cursor3.isNull(langNameColumn3) ? null : cursor3.getString(langNameColumn3), cursor3.isNull(langCodeColumn3) ? null : cursor3.getString(langCodeColumn3), cursor3.getInt(favoriteColumn3) != 0));
                    }
                    return arrayList2;
                } finally {
                    cursor3.close();
                }
        }
    }

    /**
     * Releases the query when the holder is garbage collected; every kind does the same.
     */
    @Override
    public final void finalize() {
        switch (this.kind) {
            case 0:
                this.roomSql.release();
                return;
            case 1:
                this.roomSql.release();
                return;
            default:
                this.roomSql.release();
                return;
        }
    }
}

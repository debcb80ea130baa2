/*
 * Runs the held Room query against the DAO's database and turns each result row into an ImageItem,
 * returning them as a list in cursor order. Most columns are read as nullable strings. The
 * extractedData text goes through Converters, and the resultedList text is parsed by Gson into a
 * list typed by a type token. The query object is released only when this callable is finalized,
 * so call can run it more than once.
 */
package app.ocr.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.app.text_extract_ai.ExtractedData;
import com.google.gson.reflect.TypeToken;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.entities.TypeConvertersForListToTextContentListTypeClosure;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import convert.Converters;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import com.google.gson.Gson;
import app.history.ImageItem;

public final class OcrEntryQueryCallable
implements Callable {
    public final int variant;
    public final ImageItemDao dao;
    public final RoomSQLiteQuery query;

    public OcrEntryQueryCallable(ImageItemDao dao, RoomSQLiteQuery roomSQLiteQuery, int n) {
        this.variant = n;
        this.dao = dao;
        this.query = roomSQLiteQuery;
    }

    // Every variant reads the same columns into the same entries.
    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query((AppDatabase_Impl)this.dao.database, this.query, false);
        ArrayList<ImageItem> arrayList;
        try {
            // Column indexes are looked up once before the loop, and a missing column throws
            // before any row is read.
            int n = CursorUtil.getColumnIndexOrThrow(cursor, "ocrID");
            int n3 = CursorUtil.getColumnIndexOrThrow(cursor, "originalFilePath");
            int n4 = CursorUtil.getColumnIndexOrThrow(cursor, "resultFilePath");
            int n5 = CursorUtil.getColumnIndexOrThrow(cursor, "originalText");
            int n6 = CursorUtil.getColumnIndexOrThrow(cursor, "translation");
            int n7 = CursorUtil.getColumnIndexOrThrow(cursor, "extractedData");
            int n8 = CursorUtil.getColumnIndexOrThrow(cursor, "resultedList");
            int n9 = CursorUtil.getColumnIndexOrThrow(cursor, "isFavourite");
            int n10 = CursorUtil.getColumnIndexOrThrow(cursor, "srcLang");
            int n11 = CursorUtil.getColumnIndexOrThrow(cursor, "tarLang");
            int n12 = CursorUtil.getColumnIndexOrThrow(cursor, "entryName");
            // The list is sized to the row count, and an empty result yields an empty list, never
            // null.
            arrayList = new ArrayList<ImageItem>(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(n);
                // SQL NULL is checked first and kept as Java null instead of being read as a
                // string.
                String string2 = cursor.isNull(n3) ? null : cursor.getString(n3);
                String string3 = cursor.isNull(n4) ? null : cursor.getString(n4);
                String string4 = cursor.isNull(n5) ? null : cursor.getString(n5);
                String string5 = cursor.isNull(n6) ? null : cursor.getString(n6);
                String string6 = cursor.isNull(n7) ? null : cursor.getString(n7);
                ExtractedData extractedData = Converters.toExtractedData(string6);
                String string = cursor.isNull(n8) ? null : cursor.getString(n8);
                TypeToken typeToken = new TypeConvertersForListToTextContentListTypeClosure();
                // The type token carries the list's element type to Gson. A NULL column gives a
                // null string, and Gson returns null for it.
                Object object2 = new Gson().fromJson(string, typeToken.getType());
                // Any nonzero stored integer counts as favourite, so 1 gives true and 0 gives
                // false.
                boolean bl = cursor.getInt(n9) != 0;
                String string7 = cursor.isNull(n10) ? null : cursor.getString(n10);
                String string8 = cursor.isNull(n11) ? null : cursor.getString(n11);
                String string9 = cursor.isNull(n12) ? null : cursor.getString(n12);
                arrayList.add(new ImageItem(id, string2, string3, string4, string5, extractedData, (List)object2, bl, string7, string8, string9));
            }
        }
        finally {
            // The cursor is closed even when a conversion throws, and the exception then
            // propagates with no list returned.
            cursor.close();
        }
        return arrayList;
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}

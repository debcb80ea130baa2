/*
 * Writes rows of four tables through one Room insertion adapter: createQuery supplies the INSERT
 * OR REPLACE text for the table that kind selects, and Room calls bind to fill that statement's
 * placeholders from an entity. kind is fixed at construction, so each DAO keeps its own adapter,
 * and the entity it is given must be of the class that kind expects or the cast in bind throws
 * ClassCastException. Each query wraps its first placeholder in nullif(?, 0), which turns a bound
 * 0 into NULL so that SQLite assigns a new rowid.
 */
package app.ocr.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.history.FavoriteRecord;
import app.history.HistoryRecord;
import app.history.ImageItem;
import app.history.OcrFavoriteRecord;

import convert.Converters;

/**
 * The insertion adapter of the four app tables; kind picks the table: 0 Favorite, 1 History,
 * 2 OcrFavoriteModel, 3 OcrHistoryModel. An id of 0 (or none) lets SQLite choose the id.
 */
public final class RecordInsertionAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Read by both createQuery and bind, so the SQL and the bound values describe the same table;
     * any value other than 0, 1 or 2 takes the OcrHistoryModel branches.
     */
    public final int kind;

    public RecordInsertionAdapter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (this.kind) {
            case 0:
                return "INSERT OR REPLACE INTO `Favorite` (`fid`,`text_to_translate`,`translated_text`,`tarlangName`,`tarLangCode`) VALUES (nullif(?, 0),?,?,?,?)";
            case 1:
                // Example: a HistoryRecord with a null historyId binds 0, nullif gives NULL and a
                // fresh hid is made; with historyId 7 it binds 7, and OR REPLACE overwrites row 7
                // if it exists.
                return "INSERT OR REPLACE INTO `History` (`hid`,`text_to_translate`,`translated_text`,`tarlangName`,`tarLangCode`,`isFavorite`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `OcrFavoriteModel` (`ocrFavID`,`originalFilePath`,`resultFilePath`,`originalText`,`translation`,`extractedData`,`resultedList`,`srcLang`,`tarLang`,`entryName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `OcrHistoryModel` (`ocrID`,`originalFilePath`,`resultFilePath`,`originalText`,`translation`,`extractedData`,`resultedList`,`isFavourite`,`srcLang`,`tarLang`,`entryName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object entity) {
        switch (this.kind) {
            case 0: {
                FavoriteRecord record = (FavoriteRecord) entity;
                // The Favorite insert binds 0 for fid on every call, so each call adds a new row
                // and never replaces one.
                statement.bindLong(1, 0L);
                bindText(statement, 2, record.textToTranslate);
                bindText(statement, 3, record.translatedText);
                bindText(statement, 4, record.tarlangName);
                bindText(statement, 5, record.tarLangCode);
                return;
            }
            case 1: {
                HistoryRecord record = (HistoryRecord) entity;
                statement.bindLong(1, record.historyId == null ? 0L : record.historyId.longValue());
                bindText(statement, 2, record.textToTranslate);
                bindText(statement, 3, record.translatedText);
                bindText(statement, 4, record.tarLangName);
                bindText(statement, 5, record.tarLangCode);
                // SQLite has no boolean type, so the flag is stored as 1 or 0, the value the
                // isFavorite = 1 list query filters on.
                statement.bindLong(6, record.isFavorite ? 1L : 0L);
                return;
            }
            case 2: {
                OcrFavoriteRecord record = (OcrFavoriteRecord) entity;
                statement.bindLong(1, 0L);
                bindText(statement, 2, record.originalFilePath);
                bindText(statement, 3, record.resultFilePath);
                bindText(statement, 4, record.originalText);
                bindText(statement, 5, record.translation);
                // The extracted data and the result list go through the converters to strings
                // before binding, since these columns are bound as text.
                bindText(statement, 6, Converters.fromExtractedData(record.extractedData));
                bindText(statement, 7, Converters.fromList(record.resultedList));
                bindText(statement, 8, record.srcLang);
                bindText(statement, 9, record.tarLang);
                bindText(statement, 10, record.entryName);
                return;
            }
            default: {
                ImageItem item = (ImageItem) entity;
                // ocrId is bound as it is: 0 lets SQLite pick the id, and any other value replaces
                // the row with that id.
                statement.bindLong(1, item.ocrId);
                bindText(statement, 2, item.originalFilePath);
                bindText(statement, 3, item.resultFilePath);
                bindText(statement, 4, item.originalText);
                bindText(statement, 5, item.translation);
                bindText(statement, 6, Converters.fromExtractedData(item.extractedData));
                bindText(statement, 7, Converters.fromList(item.resultedList));
                statement.bindLong(8, item.isFavourite ? 1L : 0L);
                bindText(statement, 9, item.srcLang);
                bindText(statement, 10, item.tarLang);
                bindText(statement, 11, item.entryName);
            }
        }
    }

    /**
     * Binds NULL for a null field because bindString does not accept null, which lets any text
     * column hold NULL.
     */
    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}

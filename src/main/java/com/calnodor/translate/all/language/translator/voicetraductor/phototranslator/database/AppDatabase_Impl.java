/*
 * Builds the SQLite open helper for AppDatabase. A version 1 delegate creates four tables plus
 * Room's master table, and RoomOpenHelper compares the stored identity hash with the given one on
 * open. The invalidation tracker watches the same four table names, so observers of those tables
 * get change notices. clearAllTables empties all four in one transaction, then checkpoints and
 * vacuums. Each DAO accessor builds its DAO on first request and returns that same instance
 * afterwards.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.ocr.dao.FavoriteRecordDao;
import app.ocr.dao.HistoryRecordDao;
import app.ocr.dao.ImageItemDao;
import app.ocr.dao.OcrFavoriteRecordDao;

/** The Room implementation of AppDatabase, written by hand: the four tables and their DAOs. */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each DAO is built on first request. volatile makes a DAO written inside the lock visible to
     * threads that later read it without locking.
     */
    private volatile FavoriteRecordDao _favoriteRecordDao;
    private volatile HistoryRecordDao _historyRecordDao;
    private volatile ImageItemDao _imageItemDao;
    private volatile OcrFavoriteRecordDao _ocrFavoriteRecordDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 passed here is the schema version the helper opens the database at.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run on a file that already holds some of the tables.
                // History and OcrHistoryModel have a NOT NULL flag column with no default, so
                // every insert must supply it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`fid` INTEGER PRIMARY KEY AUTOINCREMENT, `text_to_translate` TEXT, `translated_text` TEXT, `tarlangName` TEXT, `tarLangCode` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`hid` INTEGER PRIMARY KEY AUTOINCREMENT, `text_to_translate` TEXT, `translated_text` TEXT, `tarlangName` TEXT, `tarLangCode` TEXT, `isFavorite` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `OcrHistoryModel` (`ocrID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `originalFilePath` TEXT, `resultFilePath` TEXT, `originalText` TEXT, `translation` TEXT, `extractedData` TEXT, `resultedList` TEXT, `isFavourite` INTEGER NOT NULL, `srcLang` TEXT, `tarLang` TEXT, `entryName` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `OcrFavoriteModel` (`ocrFavID` INTEGER PRIMARY KEY AUTOINCREMENT, `originalFilePath` TEXT, `resultFilePath` TEXT, `originalText` TEXT, `translation` TEXT, `extractedData` TEXT, `resultedList` TEXT, `srcLang` TEXT, `tarLang` TEXT, `entryName` TEXT)");
                // The master table row stores the identity hash that RoomOpenHelper compares with
                // the hash passed below each time the database opens.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c1d2b0f4a1e4c39a8a7c0e1b3f2d5a1')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the four data tables; room_master_table stays.
                db.execSQL("DROP TABLE IF EXISTS `Favorite`");
                db.execSQL("DROP TABLE IF EXISTS `History`");
                db.execSQL("DROP TABLE IF EXISTS `OcrHistoryModel`");
                db.execSQL("DROP TABLE IF EXISTS `OcrFavoriteModel`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeping the opened database and starting the invalidation tracker here is what
                // lets table observers be notified of changes.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The same hash is given as both the identity hash and the legacy hash, matching the one
        // written into room_master_table.
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, "6c1d2b0f4a1e4c39a8a7c0e1b3f2d5a1", "6c1d2b0f4a1e4c39a8a7c0e1b3f2d5a1");
        // A null config.name makes the factory open an in-memory database instead of a file.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps declare no shadow tables and no views.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "Favorite", "History", "OcrHistoryModel", "OcrFavoriteModel");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The four deletes commit together or not at all.
            beginTransaction();
            db.execSQL("DELETE FROM `Favorite`");
            db.execSQL("DELETE FROM `History`");
            db.execSQL("DELETE FROM `OcrHistoryModel`");
            db.execSQL("DELETE FROM `OcrFavoriteModel`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs after the transaction ends. The checkpoint moves WAL pages into the main file.
            // VACUUM, which SQLite refuses inside a transaction, runs only when no transaction is
            // open.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public FavoriteRecordDao favoriteRecordDao() {
        // Double-checked creation. The outer null test skips the lock once the DAO exists. The
        // inner test stops two threads that both saw null from each building a DAO.
        if (_favoriteRecordDao == null) {
            synchronized (this) {
                if (_favoriteRecordDao == null) {
                    _favoriteRecordDao = new FavoriteRecordDao(this);
                }
            }
        }
        return _favoriteRecordDao;
    }

    @Override
    public HistoryRecordDao historyRecordDao() {
        // Same double-checked lazy build as favoriteRecordDao.
        if (_historyRecordDao == null) {
            synchronized (this) {
                if (_historyRecordDao == null) {
                    _historyRecordDao = new HistoryRecordDao(this);
                }
            }
        }
        return _historyRecordDao;
    }

    @Override
    public ImageItemDao imageItemDao() {
        // Same double-checked lazy build as favoriteRecordDao.
        if (_imageItemDao == null) {
            synchronized (this) {
                if (_imageItemDao == null) {
                    _imageItemDao = new ImageItemDao(this);
                }
            }
        }
        return _imageItemDao;
    }

    @Override
    public OcrFavoriteRecordDao ocrFavoriteRecordDao() {
        // Same double-checked lazy build as favoriteRecordDao.
        if (_ocrFavoriteRecordDao == null) {
            synchronized (this) {
                if (_ocrFavoriteRecordDao == null) {
                    _ocrFavoriteRecordDao = new OcrFavoriteRecordDao(this);
                }
            }
        }
        return _ocrFavoriteRecordDao;
    }
}

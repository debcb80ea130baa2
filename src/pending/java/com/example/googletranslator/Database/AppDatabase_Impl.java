/*
 * Implements the Room database for two tables, Favorite and History, at schema version 10.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates the tables
 * and records the schema identity hash. It hands that delegate to a FrameworkSQLiteOpenHelper
 * built from the configuration's context and name. createInvalidationTracker registers both tables
 * so that observers are told of changes. favoriteDao and historyDao each create their DAO lazily,
 * once, using double-checked locking on this database object.
 */
package com.example.googletranslator.Database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.translator.core.dao.FavoriteDao;
import app.translator.core.dao.FavoriteDao_Impl;
import app.translator.core.dao.HistoryDao;
import app.translator.core.dao.HistoryDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that the unsynchronized first read in the accessor sees a DAO fully published by
     * another thread.
     */
    public volatile FavoriteDao favoriteDao;
    public volatile HistoryDao historyDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 10 is the schema version that RoomOpenHelper compares with the version stored in the
        // file to choose between create, migrate and plain open.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // IF NOT EXISTS lets this run over a file that already has the table; the columns
                // must stay in step with onValidateSchema below, or validation fails.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Favorite` (`fid` INTEGER PRIMARY KEY AUTOINCREMENT, `text_to_translate` TEXT, `translated_text` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`hid` INTEGER PRIMARY KEY AUTOINCREMENT, `text_to_translate` TEXT, `translated_text` TEXT, `src_lang_code` TEXT, `tar_lang_code` TEXT)");
                // Room's bookkeeping table; row 42 stores the identity hash, which must equal the
                // first hash passed to RoomOpenHelper at the end of this delegate.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '66892feafbadaab5913ffd8be464f961')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped; room_master_table stays and is
                // overwritten by the INSERT OR REPLACE in createAllTables.
                _db.execSQL("DROP TABLE IF EXISTS `Favorite`");
                _db.execSQL("DROP TABLE IF EXISTS `History`");
                if (mCallbacks != null) {
                    // registered callbacks are only checked for null here
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    // registered callbacks are only checked for null here
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the invalidation tracker is set up and before
                // callbacks run, so both work against the open database.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before migrations and removes any FTS sync triggers Room left in the file.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Builds the expected shape of Favorite and compares it with what TableInfo.read
                // finds. The Column arguments are name, type, not-null, primary-key position,
                // default and origin, so fid is key column 1 and every column allows null.
                final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(3);
                _columnsFavorite.put("fid", new TableInfo.Column("fid", "INTEGER", false, 1, null, 1));
                _columnsFavorite.put("text_to_translate", new TableInfo.Column("text_to_translate", "TEXT", false, 0, null, 1));
                _columnsFavorite.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavorite = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavorite = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavorite = new TableInfo("Favorite", _columnsFavorite, _foreignKeysFavorite, _indicesFavorite);
                final TableInfo _existingFavorite = TableInfo.read(_db, "Favorite");
                // On the first mismatch this returns a failed result whose text shows the expected
                // and found schemas; in that case History is not checked.
                if (! _infoFavorite.equals(_existingFavorite)) {
                    return new RoomOpenHelper.ValidationResult(false, "Favorite(com.example.googletranslator.Entities.Favorite).\n"
                            + " Expected:\n" + _infoFavorite + "\n"
                            + " Found:\n" + _existingFavorite);
                }
                final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(5);
                _columnsHistory.put("hid", new TableInfo.Column("hid", "INTEGER", false, 1, null, 1));
                _columnsHistory.put("text_to_translate", new TableInfo.Column("text_to_translate", "TEXT", false, 0, null, 1));
                _columnsHistory.put("translated_text", new TableInfo.Column("translated_text", "TEXT", false, 0, null, 1));
                _columnsHistory.put("src_lang_code", new TableInfo.Column("src_lang_code", "TEXT", false, 0, null, 1));
                _columnsHistory.put("tar_lang_code", new TableInfo.Column("tar_lang_code", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
                final TableInfo _existingHistory = TableInfo.read(_db, "History");
                if (! _infoHistory.equals(_existingHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "History(com.example.googletranslator.Entities.History).\n"
                            + " Expected:\n" + _infoHistory + "\n"
                            + " Found:\n" + _existingHistory);
                }
                // Reached only when both tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {}
        }, "66892feafbadaab5913ffd8be464f961", "b0c11b59391676f0f8df716c35f6514d");
        final Context context = config.context;
        final String name = config.name;
        // Without a context no framework helper can be opened, so this fails fast with
        // IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final FrameworkSQLiteOpenHelperFactory factory = (FrameworkSQLiteOpenHelperFactory) config.sqliteOpenHelperFactory;
        // The helper opens the database named in the configuration (a null name gives an in-memory
        // database) and routes lifecycle events to _openCallback.
        return new FrameworkSQLiteOpenHelper(context, name, _openCallback);


    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and only Favorite and
        // History are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Favorite","History");

    }

    @Override
    public FavoriteDao favoriteDao() {
        // Fast path with no lock once the DAO is set; the second null check inside
        // synchronized(this) keeps two racing threads from building two DAOs.
        if (favoriteDao != null) {
            return favoriteDao;
        } else {
            synchronized(this) {
                if(favoriteDao == null) {
                    favoriteDao = new FavoriteDao_Impl(this);
                }
                return favoriteDao;
            }
        }
    }

    @Override
    public HistoryDao historyDao() {
        // Same lazy pattern as favoriteDao and the same monitor, so creating one DAO briefly
        // blocks creating the other.
        if (historyDao != null) {
            return historyDao;
        } else {
            synchronized(this) {
                if(historyDao == null) {
                    historyDao = new HistoryDao_Impl(this);
                }
                return historyDao;
            }
        }
    }
}

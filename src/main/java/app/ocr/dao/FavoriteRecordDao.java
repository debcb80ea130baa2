package app.ocr.dao;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;

/** DAO of the Favorite table: its insertion adapter and the delete of the newest row. */
public final class FavoriteRecordDao {
    public final Object database;
    public final Object insertionAdapter;
    public final Object deleteAllStatement;

    public FavoriteRecordDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new RecordInsertionAdapter(database, 0);
        this.deleteAllStatement = new SqlStatement(database, 1);
    }
}

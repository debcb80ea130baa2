package app.ocr.dao;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;

/** DAO of the OcrFavoriteModel table: its insertion adapter and the delete by original file path. */
public final class OcrFavoriteRecordDao {
    public final Object database;
    public final Object insertionAdapter;
    public final Object deleteByPathStatement;

    public OcrFavoriteRecordDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new RecordInsertionAdapter(database, 2);
        this.deleteByPathStatement = new SqlStatement(database, 9);
    }
}

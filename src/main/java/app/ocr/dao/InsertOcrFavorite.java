/*
 * Coroutine body that inserts one OcrFavoriteRecord through the OCR-favorite DAO's insertion
 * adapter, inside a transaction on the app database singleton fetched with the captured context.
 * The record goes into a one-element array and the adapter inserts it. The transaction commits
 * only on normal return, and the body yields Unit without suspending.
 */
package app.ocr.dao;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.history.OcrFavoriteRecord;

public final class InsertOcrFavorite
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Context $context;
    /**
     * OCR favorite to insert; create passes this same object to each new instance it builds.
     */
    public final OcrFavoriteRecord $ocrFavorite;

    public InsertOcrFavorite(Context context, OcrFavoriteRecord ocrFavoriteRecord, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$ocrFavorite = ocrFavoriteRecord;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new InsertOcrFavorite(this.$context, this.$ocrFavorite, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((InsertOcrFavorite)this.create((CoroutineScope)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        OcrFavoriteRecordDao ocrFavoriteRecordDao = AppDatabase.Companion.getInstance(this.$context).ocrFavoriteRecordDao();
        OcrFavoriteRecord[] records = new OcrFavoriteRecord[]{this.$ocrFavorite};
        RoomDatabase database = (AppDatabase_Impl)ocrFavoriteRecordDao.database;
        // Throws before any write if called from inside a suspending Room transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((RecordInsertionAdapter)ocrFavoriteRecordDao.insertionAdapter).insert(records);
            // Only reached when insert returns, so an insert that throws leaves endTransaction to
            // roll back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that stores one HistoryRecord through the history-record DAO's insertion adapter,
 * within a single transaction on the app database singleton. The context selects the database at
 * run time. After the adapter's insert returns, the transaction is marked successful and ended, so
 * an insert that throws leaves nothing committed.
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

import app.history.HistoryRecord;

public final class InsertFavoriteRecord
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Context $context;
    /**
     * The single record written on each run of the body.
     */
    public final HistoryRecord $historyRecord;

    public InsertFavoriteRecord(Context context, HistoryRecord historyRecord, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$historyRecord = historyRecord;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new InsertFavoriteRecord(this.$context, this.$historyRecord, continuation);
    }

    /**
     * Makes a fresh instance for this continuation and runs its body straight through with Unit.
     */
    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((InsertFavoriteRecord)this.create((CoroutineScope)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        HistoryRecordDao historyRecordDao = AppDatabase.Companion.getInstance(this.$context).historyRecordDao();
        HistoryRecord[] records = new HistoryRecord[]{this.$historyRecord};
        RoomDatabase database = (AppDatabase_Impl)historyRecordDao.database;
        // Throws if a suspending Room transaction is already open in this context.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((RecordInsertionAdapter)historyRecordDao.insertionAdapter).insert(records);
            // Reached only if insert returned, so endTransaction then commits instead of rolling
            // back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}

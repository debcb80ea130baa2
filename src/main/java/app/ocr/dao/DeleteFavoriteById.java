/*
 * Coroutine body that runs the history-record DAO's deleteByIdStatement for one numeric id, in a
 * transaction on the app database singleton looked up from the captured context. The id is bound
 * before the transaction begins. The write is committed only if executeUpdateDelete returns
 * normally, and the borrowed statement is released afterwards in every case.
 */
package app.ocr.dao;

import android.content.Context;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteFavoriteById
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Context $context;
    /**
     * Row id bound as the statement's first parameter; bindLong widens it from int without loss.
     */
    public final int $itemId;

    public DeleteFavoriteById(Context context, int itemId, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$itemId = itemId;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DeleteFavoriteById(this.$context, this.$itemId, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((DeleteFavoriteById)this.create((CoroutineScope)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value handed to the body is a failure result; invoke passes Unit, so a
        // direct start throws nothing here.
        kotlin.ResultKt.throwOnFailure(object);
        HistoryRecordDao historyRecordDao = AppDatabase.Companion.getInstance(this.$context).historyRecordDao();
        RoomDatabase database = (AppDatabase_Impl)historyRecordDao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = (SqlStatement)historyRecordDao.deleteByIdStatement;
        SupportSQLiteStatement supportStatement = statement.acquire();
        supportStatement.bindLong(1, this.$itemId);
        try {
            database.beginTransaction();
            try {
                supportStatement.executeUpdateDelete();
                // Marks the transaction for commit; without it, endTransaction below would roll
                // the delete back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statement.release(supportStatement);
        }
        return Unit.INSTANCE;
    }
}

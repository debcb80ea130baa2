/*
 * Coroutine body that executes the image-item DAO's deleteByIdStatement with one int id bound,
 * wrapped in a transaction on the app database singleton. Control runs from invoke through create
 * to invokeSuspend, which finishes the blocking write and returns Unit without suspending.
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

public final class DeleteHistoryById
extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * Captured so the body can fetch the database singleton when it runs, not when it is built.
     */
    public final Context $context;
    public final int $itemId;

    public DeleteHistoryById(Context context, int itemId, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$itemId = itemId;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DeleteHistoryById(this.$context, this.$itemId, continuation);
    }

    /**
     * Casts the first argument to CoroutineScope, so any other type fails with ClassCastException
     * before the body runs.
     */
    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((DeleteHistoryById)this.create((CoroutineScope)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        ImageItemDao imageItemDao = AppDatabase.Companion.getInstance(this.$context).imageItemDao();
        RoomDatabase database = (AppDatabase_Impl)imageItemDao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = (SqlStatement)imageItemDao.deleteByIdStatement;
        // acquire hands out the shared compiled statement; this acquire is paired with the release
        // in the outer finally.
        SupportSQLiteStatement supportStatement = statement.acquire();
        supportStatement.bindLong(1, this.$itemId);
        try {
            database.beginTransaction();
            try {
                supportStatement.executeUpdateDelete();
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

/*
 * Runs, as a coroutine body, the statement held in the favorite-record DAO's deleteAllStatement
 * against the app database singleton, inside one transaction. The statement is borrowed, executed,
 * committed and handed back, and the body finishes without suspending.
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

public final class DeleteAllOcrRecords
extends SuspendLambda
implements Function2<Object, Object, Object> {
    /**
     * Used only to look up the database singleton when the body runs.
     */
    public final Context $context;

    /**
     * Arity 2 matches the (scope, continuation) pair that invoke receives.
     */
    public DeleteAllOcrRecords(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DeleteAllOcrRecords(this.$context, continuation);
    }

    /**
     * Builds a fresh copy bound to the caller's continuation and runs it at once, with Unit as the
     * initial result.
     */
    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((DeleteAllOcrRecords)this.create((CoroutineScope)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        FavoriteRecordDao favoriteRecordDao = AppDatabase.Companion.getInstance(this.$context).favoriteRecordDao();
        RoomDatabase database = (AppDatabase_Impl)favoriteRecordDao.database;
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = (SqlStatement)favoriteRecordDao.deleteAllStatement;
        SupportSQLiteStatement supportStatement = statement.acquire();
        try {
            database.beginTransaction();
            try {
                supportStatement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // In finally, so the transaction is rolled back if executeUpdateDelete throws
                // before setTransactionSuccessful is reached.
                database.endTransaction();
            }
        } finally {
            // Returns the compiled statement to its SharedSQLiteStatement so the next acquire can
            // reuse it.
            statement.release(supportStatement);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a coroutine body that executes the OCR-favorite DAO's deleteByPathStatement, with a file
 * path bound as its only argument, inside a transaction on the app database singleton. The
 * captured context picks the database, and the path fills the statement's first placeholder. The
 * statement is returned to its shared holder after use, whether or not the write succeeded.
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

public final class DeleteByFilePath
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Context $context;
    /**
     * Bound to placeholder index 1, since SQLite parameter indexes start at 1.
     */
    public final String $filePath;

    public DeleteByFilePath(Context context, String filePath, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$filePath = filePath;
    }

    /**
     * Each start gets a new instance carrying the same captured context and path, bound to the
     * given continuation.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new DeleteByFilePath(this.$context, this.$filePath, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((DeleteByFilePath)this.create((CoroutineScope)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        OcrFavoriteRecordDao ocrFavoriteRecordDao = AppDatabase.Companion.getInstance(this.$context).ocrFavoriteRecordDao();
        RoomDatabase database = (AppDatabase_Impl)ocrFavoriteRecordDao.database;
        // Room check that throws when called from within a suspending transaction, which this
        // blocking write must not run inside.
        database.assertNotSuspendingTransaction();
        SharedSQLiteStatement statement = (SqlStatement)ocrFavoriteRecordDao.deleteByPathStatement;
        SupportSQLiteStatement supportStatement = statement.acquire();
        supportStatement.bindString(1, this.$filePath);
        try {
            database.beginTransaction();
            try {
                supportStatement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Hands the compiled statement back so a later acquire can reuse it instead of
            // compiling again.
            statement.release(supportStatement);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that writes one ImageItem through the image-item DAO's insertion adapter, in a
 * transaction on the app database singleton. Construction captures the context and item. Each
 * start, through invoke and create, builds a fresh instance whose invokeSuspend performs the
 * blocking insert and returns Unit.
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

import app.history.ImageItem;

public final class InsertHistory
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Context $context;
    /**
     * Item to insert, wrapped into a one-element array at run time.
     */
    public final ImageItem $history;

    public InsertHistory(Context context, ImageItem imageItem, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$history = imageItem;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new InsertHistory(this.$context, this.$history, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((InsertHistory)this.create((CoroutineScope)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Fails fast when resumed with a failure result; the direct start through invoke passes
        // Unit.
        kotlin.ResultKt.throwOnFailure(object);
        ImageItemDao imageItemDao = AppDatabase.Companion.getInstance(this.$context).imageItemDao();
        ImageItem[] records = new ImageItem[]{this.$history};
        RoomDatabase database = (AppDatabase_Impl)imageItemDao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ((RecordInsertionAdapter)imageItemDao.insertionAdapter).insert(records);
            database.setTransactionSuccessful();
        } finally {
            // Always runs, so the transaction opened above is closed even when the insert throws,
            // and nothing is committed in that case.
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}

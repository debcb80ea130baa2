/*
 * Coroutine body that inserts one FavoriteRecord through the favorite-record DAO's insertion
 * adapter, inside a transaction on the app database singleton for the captured context. The record
 * is wrapped in a one-element array for the adapter's insert. The transaction is committed only
 * when that insert returns normally.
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

import app.history.FavoriteRecord;

public final class InsertFavorite
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final Context $context;
    /**
     * Record to insert; passed through unchanged to the adapter.
     */
    public final FavoriteRecord $favorite;

    public InsertFavorite(Context context, FavoriteRecord favoriteRecord, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$favorite = favoriteRecord;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Copies the captured context and record into a new instance bound to the given
        // continuation; the first argument is not used.
        return new InsertFavorite(this.$context, this.$favorite, continuation);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((InsertFavorite)this.create((CoroutineScope)object, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        FavoriteRecordDao favoriteRecordDao = AppDatabase.Companion.getInstance(this.$context).favoriteRecordDao();
        // Single-element array, because the adapter's insert call here takes an array of records.
        FavoriteRecord[] records = new FavoriteRecord[]{this.$favorite};
        RoomDatabase database = (AppDatabase_Impl)favoriteRecordDao.database;
        database.assertNotSuspendingTransaction();
        // Begun after the nested-transaction check; the finally below ends it, rolling back if
        // insert threw.
        database.beginTransaction();
        try {
            ((RecordInsertionAdapter)favoriteRecordDao.insertionAdapter).insert(records);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}

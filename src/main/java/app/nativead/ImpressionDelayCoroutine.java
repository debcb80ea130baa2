/*
 * Coroutine body that, when run, asks NativeAdLoader for a new native ad using the stored context
 * and the shared impressionAction callback. invoke builds a fresh instance through create and
 * calls invokeSuspend directly, which finishes in one pass without suspending.
 */
package app.nativead;

import android.content.Context;
import android.util.Log;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ImpressionDelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ImpressionDelayCoroutine(Context context, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ImpressionDelayCoroutine(this.context, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create copies only the context, so each invoke runs on its own instance.
        ImpressionDelayCoroutine impressionDelayCoroutine = (ImpressionDelayCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        impressionDelayCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any ad request is made.
        kotlin.ResultKt.throwOnFailure(obj);
        Log.d("ImpressionTracking", "onAdImpression: Delay complete, calling loadNativeAd");
        AtomicBoolean atomicBoolean = AdState.adRequestAllowed;
        Context context = this.context;
        // The flags value 4 is passed on, but loadNativeAd never reads it.
        NativeAdLoader.loadNativeAd(context, BooleanToUnitLambda.impressionAction, 4);
        return Unit.INSTANCE;
    }

}

/*
 * Coroutine body that reports a screen view: it packs the screen name and class into a Bundle
 * under the standard Firebase screen_name and screen_class keys, writes a debug log line and sends
 * a screen_view event through the lazily created Firebase instance in CameraLogger.
 * CameraLogger.logScreen launches it on the IO dispatcher.
 */
package app.analytics2;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LogScreenCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String screenClass;
    public final String screenName;

    public LogScreenCoroutine(String screenName, String screenClass, Continuation continuation) {
        super(2, continuation);
        this.screenName = screenName;
        this.screenClass = screenClass;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both captured strings onto a fresh instance bound to the given continuation,
        // which is the instance that actually runs.
        return new LogScreenCoroutine(this.screenName, this.screenClass, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LogScreenCoroutine create = (LogScreenCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure in the resumed result; with no suspension point the whole body runs
        // in one call and returns Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        Bundle bundle = new Bundle();
        String str = this.screenName;
        bundle.putString("screen_name", str);
        String str2 = this.screenClass;
        bundle.putString("screen_class", str2);
        Log.d("FirebaseEventTrigger", "logAnalytic:: screenName:: " + str + "  ::screenClass::   " + str2);
        ((FirebaseAnalytics) CameraLogger.analyticsLazy.getValue()).logEvent("screen_view", bundle);
        return Unit.INSTANCE;
    }
}

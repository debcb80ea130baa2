/*
 * Coroutine body that records one named analytics event: it writes a debug log line, takes the
 * lazily created Firebase instance from CameraLogger and logs the event with an empty parameter
 * bundle. CameraLogger.logEvent builds it with a null continuation, and launching it makes create
 * copy it onto the new coroutine's continuation before invokeSuspend runs.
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

public final class LogEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String eventName;

    public LogEventCoroutine(String eventName, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.eventName = eventName;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LogEventCoroutine(this.eventName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LogEventCoroutine create = (LogEventCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result carries a failure; the body has no suspension point, so
        // it runs to completion in one call.
        kotlin.ResultKt.throwOnFailure(obj);
        String event = this.eventName;
        Log.d("FirebaseEventTrigger", "logAnalytic: " + event);
        FirebaseAnalytics firebaseAnalytics = (FirebaseAnalytics) CameraLogger.analyticsLazy.getValue();
        Bundle bundle = new Bundle();
        firebaseAnalytics.logEvent(event, bundle);
        return Unit.INSTANCE;
    }
}

/*
 * Runs as a coroutine body that logs one named analytics event. It writes the name to the debug
 * log, sends the event with an empty Bundle through the FirebaseAnalytics instance held by
 * AnalyticsHolder, and then turns analytics collection on. create builds a fresh copy for each
 * start, and invoke runs the body at once without suspending.
 */
package app.translation;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AnalyticsEventLogger extends SuspendLambda implements Function2 {
    public final String $eventName;

    public AnalyticsEventLogger(String str, Continuation continuation) {
        super(2, continuation);
        this.$eventName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnalyticsEventLogger(this.$eventName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnalyticsEventLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.z(obj);
        // The first getValue below builds the instance with NetworkFactory.configFactory, and
        // later calls reuse it.
        Log.d("EVENT_TAG", "logAnalytic: ".concat(this.$eventName));
        ((FirebaseAnalytics) AnalyticsHolder.analytics.getValue()).a(new Bundle(), this.$eventName);
        ((FirebaseAnalytics) AnalyticsHolder.analytics.getValue()).setAnalyticsCollectionEnabled(true);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body that logs one user_drop_screen Firebase Analytics event with its stored bundle.
 * Having no suspension point, it logs and completes in one step once started.
 */
package app.returncheck;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UserDropScreenEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseAnalytics analytics;
    public final Bundle params;

    public UserDropScreenEvent(FirebaseAnalytics firebaseAnalytics, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.analytics = firebaseAnalytics;
        this.params = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // A new instance is built for every start, tied to the given completion and reusing the
        // same analytics and bundle references.
        return new UserDropScreenEvent(this.analytics, this.params, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        UserDropScreenEvent dropScreenEvent = (UserDropScreenEvent) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit as the result, so logging happens on the caller's thread
        // before Unit is returned.
        dropScreenEvent.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, so the event is skipped in that case.
        kotlin.ResultKt.throwOnFailure(obj);
        this.analytics.logEvent("user_drop_screen", this.params);
        return Unit.INSTANCE;
    }
}

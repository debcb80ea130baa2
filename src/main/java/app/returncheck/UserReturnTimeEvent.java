/*
 * Coroutine body that logs one user_return_time Firebase Analytics event. ReturnCheckLifecycle
 * fills its bundle with user_return_timer, the seconds spent away written as a string, for example
 * "65".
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

public final class UserReturnTimeEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseAnalytics analytics;
    public final Bundle params;

    public UserReturnTimeEvent(FirebaseAnalytics firebaseAnalytics, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.analytics = firebaseAnalytics;
        this.params = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each start gets a new instance tied to its completion, holding the same analytics and
        // bundle references.
        return new UserReturnTimeEvent(this.analytics, this.params, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        UserReturnTimeEvent returnTimeEvent = (UserReturnTimeEvent) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body runs inline with Unit, logging on the caller's thread before invoke returns
        // Unit.
        returnTimeEvent.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown, and no event is logged then.
        kotlin.ResultKt.throwOnFailure(obj);
        this.analytics.logEvent("user_return_time", this.params);
        return Unit.INSTANCE;
    }
}

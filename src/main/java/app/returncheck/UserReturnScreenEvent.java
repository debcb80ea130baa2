/*
 * Coroutine body, launched by ReturnCheckLifecycle on ON_START, that logs a user_return_screen
 * event. Its last_screen_shown parameter comes from the stored currentScreenShown. The value is
 * read when the coroutine runs, not when it is launched, so a fragment resuming in between changes
 * what is reported. It has no suspension point and completes in one step.
 */
package app.returncheck;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UserReturnScreenEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FirebaseAnalytics analytics;
    public final ReturnCheckLifecycle tracker;

    public UserReturnScreenEvent(FirebaseAnalytics firebaseAnalytics, ReturnCheckLifecycle analyticsValuePropReturnCheckTracker, Continuation continuation) {
        super(2, continuation);
        this.analytics = firebaseAnalytics;
        this.tracker = analyticsValuePropReturnCheckTracker;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Creates a new instance per start, bound to the completion, sharing the analytics and
        // tracker references.
        return new UserReturnScreenEvent(this.analytics, this.tracker, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        UserReturnScreenEvent returnScreenEvent = (UserReturnScreenEvent) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        returnScreenEvent.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Bundle bundle = new Bundle();
        ReturnCheckLifecycle returnCheckLifecycle = this.tracker;
        // getCurrentScreen falls back to DEFAULT, so the parameter is present even before any
        // fragment has stored a screen.
        bundle.putString("last_screen_shown", returnCheckLifecycle.getPrefsHelper().getCurrentScreen());
        this.analytics.logEvent("user_return_screen", bundle);
        Log.d("DropOut_Events", "current: " + returnCheckLifecycle.getPrefsHelper().getCurrentScreen());
        return Unit.INSTANCE;
    }
}

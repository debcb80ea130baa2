package app.returncheck;

import C9.Function2;

import Va.CoroutineScope;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import p9.Unit;

import t9.Continuation;

import u9.CoroutineSingletons;

import v9.SuspendLambda;

public final class UserReturnTimeEvent extends SuspendLambda implements Function2 {
    public final FirebaseAnalytics analytics;
    public final Bundle params;

    public UserReturnTimeEvent(FirebaseAnalytics firebaseAnalytics, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.analytics = firebaseAnalytics;
        this.params = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new UserReturnTimeEvent(this.analytics, this.params, completion);
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        UserReturnTimeEvent returnTimeEvent = (UserReturnTimeEvent) create((CoroutineScope) obj, (Continuation) completion);
        Unit unit = Unit.a;
        returnTimeEvent.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.z(obj);
        this.analytics.a(this.params, "user_return_time");
        return Unit.a;
    }
}

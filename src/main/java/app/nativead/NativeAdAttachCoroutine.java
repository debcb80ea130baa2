/*
 * Coroutine body that pushes the latest loaded native ad into NativeAdManager and restarts the
 * countdown on the given refresh manager. If AppCoroutines.nativeAd holds an ad, it is shown. If
 * it does not, a new load is requested and the container is updated with null. Both branches then
 * reset the timer and start a new refresh job, so the countdown restarts even when no ad is
 * available yet.
 */
package app.nativead;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicBoolean;


import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NativeAdAttachCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdRefreshManager refreshManager;

    public NativeAdAttachCoroutine(AdRefreshManager adRefreshManager, Continuation continuation2) {
        super(2, continuation2);
        this.refreshManager = adRefreshManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new NativeAdAttachCoroutine(this.refreshManager, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NativeAdAttachCoroutine nativeAdAttachCoroutine = (NativeAdAttachCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        nativeAdAttachCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        AdRefreshManager adRefreshManager = this.refreshManager;
        // getClass() serves only as a null check: a null manager throws NullPointerException here.
        adRefreshManager.getClass();
        // Read once into a local, so both checks below see the same value and exactly one branch
        // runs.
        NativeAd nativeAd = app.mainthread.AppCoroutines.nativeAd;
        Unit unit = Unit.INSTANCE;
        if (nativeAd != null) {
            NativeAdManager.INSTANCE.updateNativeAd(nativeAd);
            adRefreshManager.resetTimer();
            adRefreshManager.startRefresh();
        }
        if (nativeAd == null) {
            AtomicBoolean atomicBoolean = AdState.adRequestAllowed;
            Activity activity = adRefreshManager.activity;
            // The flags value 6 is not read by loadNativeAd. The request is dropped when another
            // one is still pending.
            NativeAdLoader.loadNativeAd(activity, BooleanToUnitLambda.loadAdAction, 6);
            NativeAdManager.INSTANCE.updateNativeAd(null);
            adRefreshManager.resetTimer();
            adRefreshManager.startRefresh();
        }
        return unit;
    }

}

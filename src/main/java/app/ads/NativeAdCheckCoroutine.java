/*
 * Refills the native ad slots for the current activity from a coroutine, when it was created with
 * enabled set. It logs the current activity, then checks each of five AdGlobals native slots on
 * its own and starts a load through AdManager only for a slot that is still null. Slots already
 * filled are left alone, so running it again only requests what is still empty. With enabled false
 * or no current activity it does nothing, and it never suspends.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class NativeAdCheckCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean enabled;

    public NativeAdCheckCoroutine(boolean enabled, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new NativeAdCheckCoroutine(enabled, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance with the same enabled flag and the given continuation, then runs
        // it at once with Unit as the resumed value.
        return ((NativeAdCheckCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        if (enabled) {
            // Logged before the null check, so a missing activity shows up as null in the log.
            Log.d("AdmobManagerNative", "CheckAndLoadNative: CurrentActivity = " + Settings.currentActivity + " ");
            Activity activity = Settings.currentActivity;
            if (activity != null) {
                AdManager manager = AdGlobals.helper;
                // The nativeAdPending slot is the one that loadHcpm1NativeAd refills. Each of the
                // following checks pairs one slot with its own loader.
                if (AdGlobals.nativeAdPending == null) {
                    AdManager.loadHcpm1NativeAd(manager, activity, BooleanCallback.noOpCallbackD);
                }
                if (AdGlobals.nativeAdHcpm2 == null) {
                    AdManager.loadHcpm2NativeAd(activity, BooleanCallback.noOpCallbackF);
                }
                if (AdGlobals.nativeAdMcpm == null) {
                    AdManager.loadMcpm1NativeAd(manager, activity, BooleanCallback.noOpCallbackI);
                }
                if (AdGlobals.nativeAdMcpmTwo == null) {
                    AdManager.loadMcpm2NativeAd(activity, BooleanCallback.noOpCallbackM);
                }
                if (AdGlobals.nativeAdLcpm == null) {
                    AdManager.loadLcpmNativeAd(manager, activity, BooleanCallback.noOpCallbackC);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

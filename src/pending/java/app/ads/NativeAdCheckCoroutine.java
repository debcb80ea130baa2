package app.ads;

import android.app.Activity;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Coroutine body that fills any empty native ad slot for the current activity. It never suspends,
 * and it returns Unit after starting loads for the slots that are empty.
 */
public final class NativeAdCheckCoroutine extends v9.j implements C9.n_2 {
    public final boolean enabled;

    public NativeAdCheckCoroutine(boolean enabled, t9.d_2 continuation2) {
        super(2, continuation2);
        this.enabled = enabled;
    }

    @Override
    public final t9.d_2 create(Object obj, t9.d_2 continuation2) {
        return new NativeAdCheckCoroutine(enabled, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NativeAdCheckCoroutine) create((CoroutineScope) obj, (t9.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u9.a_2 coroutineSingleton = u9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.z(obj);
        if (enabled) {
            Log.d("AdmobManagerNative", "CheckAndLoadNative: CurrentActivity = " + Settings.currentActivity + " ");
            Activity activity = Settings.currentActivity;
            // With no current activity nothing is loaded, so the check has to run again once an
            // activity is set.
            if (activity != null) {
                AdManager manager = AdGlobals.helper;
                // A slot is reloaded only while its cached ad is null, so filled slots are left as
                // they are. The five checks are independent of each other.
                if (AdGlobals.nativeAdPending == null) {
                    AdManager.loadHcpm1NativeAd(manager, activity, BooleanCallback.hcpm1CheckCallback);
                }
                if (AdGlobals.nativeAdHcpm2 == null) {
                    AdManager.loadHcpm2NativeAd(activity, BooleanCallback.hcpm2CheckCallback);
                }
                if (AdGlobals.nativeAdMcpm == null) {
                    AdManager.loadMcpm1NativeAd(manager, activity, BooleanCallback.mcpm1CheckCallback);
                }
                if (AdGlobals.nativeAdMcpmTwo == null) {
                    AdManager.loadMcpm2NativeAd(activity, BooleanCallback.mcpm2CheckCallback);
                }
                if (AdGlobals.nativeAdLcpm == null) {
                    AdManager.loadLcpmNativeAd(manager, activity, BooleanCallback.emptyCallback);
                }
            }
        }
        return Unit.INSTANCE;
    }
}

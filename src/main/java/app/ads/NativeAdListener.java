/*
 * An AdMob listener for three native slots, chosen by mode: 0 for hcpm1, 1 for hcpm2, and any
 * other value for mcpm1. A load result clears that slot's loading flag and passes true or false to
 * the callback. Every click increments Settings.bannerThreshold and calls
 * AdManager.checkDeferredRequestCounter. Beyond that, mode 0 only logs, mode 1 posts a delayed
 * task, and the other modes show a toast. An impression moves the slot's ad into
 * AdGlobals.nativeAdPrimary and starts loading its replacement.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.dispatch.SdkTaskRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

public final class NativeAdListener extends AdListener {
    public final int mode;
    public final Function1 callback;
    public final Activity activity;

    public NativeAdListener(Function1 callback, Activity activity, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // The null check comes before the switch, so a null error is rejected in every mode before
        // any flag changes.
        Intrinsics.checkNotNullParameter(adError, "adError");
        switch (this.mode) {
            case 0:
                // Mode 0 only writes a log line; unlike the other modes, it does not log the error
                // code through logWithCode.
                Log.e("RELEASE_TESTING", "Native onAdFailedToLoad: " + adError.getMessage() + " ");
                AdGlobals.nativeHcpm1Loading = false;
                this.callback.invoke(Boolean.FALSE);
                return;
            case 1:
                Log.e("RELEASE_TESTING", "onAdFailedToLoad NativeHCPM 2: " + adError.getMessage());
                StringUtils.logWithCode(adError.getCode(), "onAdFailedToLoad: NativeHCPM2 ", "MyKey");
                AdGlobals.nativeHcpm2Loading = false;
                this.callback.invoke(Boolean.FALSE);
                return;
            default:
                AdGlobals.nativeMcpmLoading = false;
                this.callback.invoke(Boolean.FALSE);
                Log.e("MyKey", "onAdFailedToLoad NativeMCPM 1: " + adError.getMessage());
                StringUtils.logWithCode(adError.getCode(), "onAdFailedToLoad: NativeMCPM1 ", "MyKey");
                return;
        }
    }

    public void onAdLoaded() {
        switch (this.mode) {
            case 0:
                super.onAdLoaded();
                Log.e("RELEASE_TESTING", "Native onAdLoaded: ");
                // In each mode the flag is cleared before the callback, so the callback sees the
                // slot as no longer loading.
                AdGlobals.nativeHcpm1Loading = false;
                this.callback.invoke(Boolean.TRUE);
                return;
            case 1:
                super.onAdLoaded();
                Log.e("RELEASE_TESTING", "Native onAdLoaded: ");
                AdGlobals.nativeHcpm2Loading = false;
                this.callback.invoke(Boolean.TRUE);
                return;
            default:
                super.onAdLoaded();
                AdGlobals.nativeMcpmLoading = false;
                this.callback.invoke(Boolean.TRUE);
                return;
        }
    }

    public void onAdClicked() {
        Toast toast;
        int count;
        switch (this.mode) {
            case 0:
                super.onAdClicked();
                Log.e("DUEL_MASTERS2", "onAdImpression: ");
                // Mode 0 and mode 1 increment the counter without a toast; only the default mode
                // shows the count.
                Settings.bannerThreshold++;
                AdManager.checkDeferredRequestCounter();
                return;
            case 1:
                super.onAdClicked();
                Settings.bannerThreshold++;
                AdManager.checkDeferredRequestCounter();
                // SdkTaskRunnable(15) is posted to the main looper with a 200 ms delay, so it runs
                // on the UI thread after this callback has returned.
                new Handler(Looper.getMainLooper()).postDelayed(new SdkTaskRunnable(15), 200);
                return;
            default:
                super.onAdClicked();
                count = ++Settings.bannerThreshold;
                toast = Toast.makeText(this.activity, StringUtils.surroundNumber(count, "nativeAd Clicked ", " times"), 0);
                toast.show();
                AdManager.checkDeferredRequestCounter();
                return;
        }
    }

    public void onAdImpression() {
        switch (this.mode) {
            case 0:
                super.onAdImpression();
                AdManager helper = AdGlobals.helper;
                // Mode 0 promotes AdGlobals.nativeAdPending rather than a field named after its
                // slot. The pending field is cleared so the reload can fill it again, and if it is
                // already null the primary ad is left as it was.
                NativeAd pendingAd = AdGlobals.nativeAdPending;
                if (pendingAd != null) {
                    AdGlobals.nativeAdPrimary = pendingAd;
                    AdGlobals.nativeAdPending = null;
                }

                Log.i("MyKey", "loadNativeAdHCPM1: calling impression");
                NativeAdSetter setter = NativeAdSetter.flagHandler2;
                // Modes 0 and the default reload through the helper instance. Mode 1 below calls a
                // static loader with flagHandler4 and no helper.
                AdManager.loadHcpm1NativeAd(helper, this.activity, setter);
                return;
            case 1:
                super.onAdImpression();
                NativeAd hcpm2Ad = AdGlobals.nativeAdHcpm2;
                if (hcpm2Ad != null) {
                    AdGlobals.nativeAdPrimary = hcpm2Ad;
                    AdGlobals.nativeAdHcpm2 = null;
                }

                NativeAdSetter hcpm2Setter = NativeAdSetter.flagHandler4;
                // The impression log line is written after the reload has been requested, not
                // before.
                AdManager.loadHcpm2NativeAd(this.activity, hcpm2Setter);
                Log.i("MyKey", "loadNativeAdHCPM2: calling impression");
                return;
            default:
                super.onAdImpression();
                AdManager helperInstance = AdGlobals.helper;
                NativeAd mcpmAd = AdGlobals.nativeAdMcpm;
                if (mcpmAd != null) {
                    AdGlobals.nativeAdPrimary = mcpmAd;
                    AdGlobals.nativeAdMcpm = null;
                }

                NativeAdSetter mcpmSetter = NativeAdSetter.flagHandler6;
                AdManager.loadMcpm1NativeAd(helperInstance, this.activity, mcpmSetter);
                return;
        }
    }
}

/*
 * An AdMob listener shared by two native slots, chosen by mode: 0 for the lcpm slot and any other
 * value for the mcpm-two slot. A load result clears that slot's loading flag and reports true or
 * false to the callback. A click increments Settings.bannerThreshold, shows a toast with the new
 * count and calls AdManager.checkDeferredRequestCounter. An impression moves the slot's ad into
 * AdGlobals.nativeAdPrimary and at once starts loading a replacement.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import util.StringUtils;

public final class FallbackAdListener extends AdListener {
    public final int mode;
    public final Lambda callback;
    public final Activity activity;

    public FallbackAdListener(Function1 callback, Activity activity, int mode) {
        this.mode = mode;
        // The callback is kept as a Kotlin Lambda. A Function1 that is not a Lambda subclass fails
        // this cast when the listener is constructed.
        this.callback = (Lambda) callback;
        this.activity = activity;
    }

    public void onAdLoaded() {
        switch (this.mode) {
            case 0:
                super.onAdLoaded();
                // The flag is cleared before the callback runs, so a callback that checks it
                // already sees the slot as idle.
                AdGlobals.nativeLcpmLoading = false;
                Boolean success = Boolean.TRUE;
                ((Function1) this.callback).invoke(success);
                return;
            default:
                super.onAdLoaded();
                AdGlobals.nativeMcpmTwoLoading = false;
                Boolean success2 = Boolean.TRUE;
                ((Function1) this.callback).invoke(success2);
                return;
        }
    }

    public void onAdFailedToLoad(LoadAdError adError) {
        switch (this.mode) {
            case 0:
            // Here the null check sits inside each branch, and it runs before the flag is cleared.
            Intrinsics.checkNotNullParameter(adError, "adError");
            AdGlobals.nativeLcpmLoading = false;
            Boolean failure = Boolean.FALSE;
            ((Function1) this.callback).invoke(failure);
            Log.e("MyKey", "onAdFailedToLoad NativeLCPM : " + adError.getMessage());
            StringUtils.logWithCode(adError.getCode(), "onAdFailedToLoad: NativeLCPM : ", "MyKey");
            return;
            default:
            Intrinsics.checkNotNullParameter(adError, "adError");
            AdGlobals.nativeMcpmTwoLoading = false;
            Log.e("MyKey", "onAdFailedToLoad NativeMCPM 2: " + adError.getMessage());
            StringUtils.logWithCode(adError.getCode(), "onAdFailedToLoad: NativeMCPM2 ", "MyKey");
            Boolean failure2 = Boolean.FALSE;
            ((Function1) this.callback).invoke(failure2);
            return;
        }
    }

    public void onAdClicked() {
        Toast toast;
        int count;
        switch (this.mode) {
            case 0:
                super.onAdClicked();
                // This is a pre-increment. For example, with bannerThreshold at 2 the counter
                // becomes 3, and the toast is built from that 3. The literal 0 is
                // Toast.LENGTH_SHORT.
                count = ++Settings.bannerThreshold;
                toast = Toast.makeText(this.activity, StringUtils.surroundNumber(count, "nativeAd Clicked ", " times"), 0);
                toast.show();
                AdManager.checkDeferredRequestCounter();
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
                AdManager helperInstance = AdGlobals.helper;
                NativeAd lcpmAd = AdGlobals.nativeAdLcpm;
                if (lcpmAd != null) {
                    // The shown slot's ad becomes the primary ad, and the slot is cleared so the
                    // reload below fills an empty slot. If the slot is already null, primary keeps
                    // its previous ad.
                    AdGlobals.nativeAdPrimary = lcpmAd;
                    AdGlobals.nativeAdLcpm = null;
                }

                NativeAdSetter lcpmSetter = NativeAdSetter.flagHandler10;
                // The reload for the lcpm slot goes through the helper instance with
                // flagHandler10. The mcpm-two path below calls a static loader with flagHandler8
                // and no helper.
                AdManager.loadLcpmNativeAd(helperInstance, this.activity, lcpmSetter);
                return;
            default:
                super.onAdImpression();
                NativeAd mcpmTwoAd = AdGlobals.nativeAdMcpmTwo;
                if (mcpmTwoAd != null) {
                    AdGlobals.nativeAdPrimary = mcpmTwoAd;
                    AdGlobals.nativeAdMcpmTwo = null;
                }

                NativeAdSetter mcpmTwoSetter = NativeAdSetter.flagHandler8;
                AdManager.loadMcpm2NativeAd(this.activity, mcpmTwoSetter);
        }
    }
}

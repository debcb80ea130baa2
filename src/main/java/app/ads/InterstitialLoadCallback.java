/*
 * Passes the result of one interstitial load to the callback, then stores the loaded ad in
 * AdGlobals.interstitialAdOne on success, or clears that field on failure. Both paths set
 * adInitialized to false.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Lambda callback;

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        ((Function1) callback).invoke(false);
        AdGlobals.interstitialAdOne = null;
        AdGlobals.adInitialized.set(false);
        Log.d("interRequestTracking", "onAdFailedToLoad:  interstitialAdRequestHelper true");
        Log.d("FailIntersTracking", "onAdFailedToLoad: ".concat(Settings.adConfig.interstitialIdHcpm1));
        Log.e("MyKey", "onAdFailedToLoad InterHCPM1: " + adError.getMessage());
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        ((Function1) callback).invoke(true);
        AdManager helper = AdGlobals.helper;
        AdGlobals.adInitialized.set(false);
        AdGlobals.interstitialAdOne = interstitialAd;
        Log.d("FailIntersTracking", "onAdLoaded: ".concat(Settings.adConfig.interstitialIdHcpm1));
        AdManager.sendAdEvents("All_Interstitial_Filled");
        Log.i("MyKey", "onInterstitialAdLoaded: HCPM1 ");
    }

    public InterstitialLoadCallback(Function1 callback) {
        super();
        // The callback must be a Kotlin Lambda, or this cast throws ClassCastException.
        this.callback = (Lambda) callback;
    }
}

/*
 * Receives the result of an App Open load request. Success stores the ad in AdHolder.appOpenAd;
 * failure sets it to null. Both clear AdHolder.isLoading so that load can run again, and each
 * pulses its AdDispatchers flag true and then back to false.
 */
package app.openad;

import app.ads.AdManager;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.jetbrains.annotations.NotNull;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(@NotNull LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Log.d("app_open_logs", ": " + adError.getMessage());
        AdHolder.appOpenAd = null;
        // Clearing this flag is what lets the next AdHolder.load send a fresh request after a
        // failure.
        AdHolder.isLoading = false;
        AdDispatchers.isFailed.setValue(Boolean.TRUE);
        AdDispatchers.isFailed.setValue(Boolean.FALSE);
    }

    @Override
    public final void onAdLoaded(@NotNull AppOpenAd appopenAd) {
        Intrinsics.checkNotNullParameter(appopenAd, "appopenAd");
        Log.v("app_open_logs", "onAdLoaded: " + appopenAd);
        AdManager.sendAdEvents("All_AppOpen_Filled");
        AdHolder.isLoading = false;
        // inflate shows this stored ad, and while it is non-null load skips new requests.
        AdHolder.appOpenAd = appopenAd;
        AdDispatchers.isLoaded.setValue(Boolean.TRUE);
        AdDispatchers.isLoaded.setValue(Boolean.FALSE);
    }
}

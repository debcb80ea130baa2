/*
 * Receives one interstitial load result and stores it in the shared AdGlobals slot chosen by the
 * constructor's number, clearing that slot's flag on success or failure.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load result of the interstitial slots preloaded after slot one: 1 = MCPM1 (slot two), 2 = MCPM2
 * (slot three), 0 = LCPM (slot four). Either outcome clears the slot's in-flight flag.
 */
public final class InterstitialListener extends InterstitialAdLoadCallback {
    public final int slot;

    public InterstitialListener(int slot) {
        this.slot = slot;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // Slot 1 clears interstitialShown, slot 2 interstitialLoading, and slot 3
        // interstitialPending.
        switch (slot) {
            case 1:
                AdGlobals.interstitialAdTwo = interstitialAd;
                AdGlobals.interstitialShown = false;
                break;
            case 2:
                AdGlobals.interstitialAdThree = interstitialAd;
                AdGlobals.interstitialLoading = false;
                break;
            // Any number other than 1 or 2 lands here, not only 0, and so fills slot four.
            default:
                AdGlobals.interstitialAdFour = interstitialAd;
                AdGlobals.interstitialPending = false;
                break;
        }
        // Only a successful load sends this event; a failure just logs.
        AdManager.sendAdEvents("All_Interstitial_Filled");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        switch (slot) {
            case 1:
                // A failed load sets the slot to null, so a stale ad from an earlier load is not
                // kept.
                AdGlobals.interstitialAdTwo = null;
                AdGlobals.interstitialShown = false;
                break;
            case 2:
                AdGlobals.interstitialAdThree = null;
                AdGlobals.interstitialLoading = false;
                break;
            default:
                AdGlobals.interstitialAdFour = null;
                AdGlobals.interstitialPending = false;
                break;
        }
        Log.e("MyKey", "onAdFailedToLoad Inter slot " + slot + ": " + adError.getMessage());
    }
}

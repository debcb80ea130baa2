// Stand-in for the Google Mobile Ads SDK (not served by any registry): the mediation callbacks the app relays.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialListener {
    void onAdClosed(MediationInterstitialAdapter adapter);

    void onAdOpened(MediationInterstitialAdapter adapter);
}

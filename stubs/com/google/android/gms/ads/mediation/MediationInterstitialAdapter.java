// Stand-in for the Google Mobile Ads SDK (not served by any registry): mediation adapter type only.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {
}

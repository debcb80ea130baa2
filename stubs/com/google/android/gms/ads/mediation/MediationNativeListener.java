// Stand-in for the Google Mobile Ads SDK (not served by any registry): mediation internals that only the mediation kind of AdEventListener relays; nothing in the app creates them.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.internal.ads.zzbgx;

public interface MediationNativeListener {
    void onAdOpened(MediationNativeAdapter adapter);

    void onAdClosed(MediationNativeAdapter adapter);

    void onAdClicked(MediationNativeAdapter adapter);

    void onAdImpression(MediationNativeAdapter adapter);

    void onAdFailedToLoad(MediationNativeAdapter adapter, AdError error);

    void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper);

    void zze(MediationNativeAdapter adapter, zzbgx ad, String assetName);

    void zzd(MediationNativeAdapter adapter, zzbgx ad);
}

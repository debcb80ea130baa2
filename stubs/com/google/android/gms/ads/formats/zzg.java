// Stand-in for the Google Mobile Ads SDK (not served by any registry): mediation internals that only the mediation kind of AdEventListener relays; nothing in the app creates them.
package com.google.android.gms.ads.formats;

public interface zzg {
    void zzb(com.google.android.gms.internal.ads.zzbgx ad, String assetName);
}

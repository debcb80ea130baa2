// Stand-in for the Google Mobile Ads SDK (not served by any registry): mediation internals that only the mediation kind of AdEventListener relays; nothing in the app creates them.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdapter {
}

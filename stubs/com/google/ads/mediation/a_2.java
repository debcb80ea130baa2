// Stand-in for the Google Mobile Ads SDK (not served by any registry): mediation internals that only the mediation kind of AdEventListener relays; nothing in the app creates them.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

public class a_2 extends UnifiedNativeAdMapper {
}

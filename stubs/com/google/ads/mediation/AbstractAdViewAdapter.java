// Stand-in for the Google Mobile Ads SDK (not served by any registry): the mediation adapter base type only.
package com.google.ads.mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public abstract class AbstractAdViewAdapter implements MediationInterstitialAdapter, com.google.android.gms.ads.mediation.MediationNativeAdapter {
}

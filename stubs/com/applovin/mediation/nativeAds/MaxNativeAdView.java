// Stand-in for AppLovin MAX's native ad view (the AppLovin SDK is not served): its click
// forwarding, as app/dispatch/ClickDispatcher kind 6 calls it. Ads are not shown here.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
  public static void b(MaxNativeAd ad, View view) {
  }
}

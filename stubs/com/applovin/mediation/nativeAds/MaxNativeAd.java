// Stand-in for AppLovin MAX's native ad (the AppLovin SDK is not served). Ads are not shown here.
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}

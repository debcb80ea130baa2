// Stand-in for an internal class of the InMobi ads SDK (not served): the ad-view container whose
// attach step app/dispatch/NotificationIconRunnable kind 0 posts. Ads are not shown here.
package com.inmobi.media;

import android.view.ViewGroup;

public class l7_2 {
  public static void a(l7_2 container, int index, ViewGroup parent, ViewGroup adView, c7 webView) {
  }
}

// Stand-in for an internal class of the InMobi ads SDK (not served): an ad view's click handler,
// which app/dispatch/MultiClickListener kind 0 forwards to. Ads are not shown here.
package com.inmobi.media;

import android.view.View;

public class y7_2 {
  public static void a(y7_2 handler, X6 ad, View view) {
  }
}

// Stand-in for an internal class of the InMobi ads SDK (not served): a view click handler that
// app/dispatch/ClickDispatcher forwards to. Ads are not shown here.
package com.inmobi.media;

import android.view.View;

public class A6_2 {
  public static void a(A6_2 target, View view) {
  }
}

// Stand-in for an internal class of an ads SDK (not served), called by app/dispatch/SdkTaskRunnable's
// SDK start-up kinds. Ads are not shown here: its calls do nothing.
package com.inmobi.media;

public class Y1_2 {
  public static void a() {
  }
}

// Stand-in for an internal class of an ads SDK (not served), called by app/dispatch/SdkTaskRunnable's
// SDK start-up kinds. Ads are not shown here: its calls do nothing.
package com.inmobi.media;

public class c3_2 {
  public static void J() {
  }
  public static void L() {
  }
  public static void N() {
  }
  public static void H() {
  }
}

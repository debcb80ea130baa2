// Stand-in for an internal class of the InMobi ads SDK (not served): receives the ad-id result.
package com.inmobi.media;

public class K0_2 {
  public static void a(J0_2 holder, Object result) {
  }
}

// Stand-in for an internal class of the Vungle ads SDK (not served): takes the app-set id.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class a_2 {
  public static void b(a_2 platform, AppSetIdInfo info) {
  }
}

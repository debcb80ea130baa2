// Stand-in for an internal class of the InMobi ads SDK (not served): its video player's completion
// handler, which app/dispatch/CompletionListener kind 0 forwards to. Ads are not shown here.
package com.inmobi.media;

import android.media.MediaPlayer;

public class g8 {
  public static void a(g8 player, MediaPlayer mediaPlayer) {
  }
}

/*
 * Video size change listener that forwards the player and the new width and height to g8.c when
 * mode is 0 and to n6_2.a otherwise. It casts the stored View to the matching type, so a View of
 * the other type throws ClassCastException.
 */
package app.dispatch;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.g8;
import com.inmobi.media.n6_2;

public final class VideoSizeListener implements MediaPlayer.OnVideoSizeChangedListener {
   public final int  mode  ;
   public final View target;

   public VideoSizeListener(View target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onVideoSizeChanged(MediaPlayer player, int width, int height) {
      switch(this.mode) {
         case 0:
            g8.c((g8)this.target, player, width, height);
            break;
         default:
            n6_2.a((n6_2)this.target, player, width, height);
      }

   }
}

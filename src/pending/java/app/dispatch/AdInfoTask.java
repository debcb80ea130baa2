/*
 * Runnable that forwards a stored i1_2 and AdMetaInfo pair to i1_2.a when mode is 0 and to i1_2.b
 * for any other mode, passing both in the order they were stored.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.i1_2;

public final class AdInfoTask implements Runnable {
   public final int        mode;
   public final i1_2       target;
   public final AdMetaInfo info;

   public AdInfoTask(i1_2 target, AdMetaInfo info, int mode) {
      this.mode = mode;
      this.target = target;
      this.info = info;
   }

   @Override
   public final void run() {
      switch(this.mode) {
         case 0:
            i1_2.a(this.target, this.info);
            break;
         default:
            i1_2.b(this.target, this.info);
      }

   }
}

/*
 * Runnable that calls g8.b on the stored g8 when mode is 0 and g8.a for any other mode.
 */
package app.dispatch;

import com.inmobi.media.g8;

public final class ObjectTask implements Runnable {
   public final int mode;
   public final g8  target;

   public ObjectTask(g8 target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.mode) {
         case 0:
            g8.b(this.target);
            break;
         default:
            g8.a(this.target);
      }

   }
}

/*
 * Runnable that passes the held l5_2 to l5_2.z when target is 0, to l5_2.y when it is 1, and to
 * l5_2.B for any other value.
 */
package app.dispatch;

import com.inmobi.media.l5_2;

public final class SimpleTask implements Runnable {
   public final int    target;
   public final l5_2   value;

   public SimpleTask(l5_2 value, int target) {
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.target) {
         case 0:
            l5_2.z(this.value);
            break;
         case 1:
            l5_2.y(this.value);
            break;
         default:
            l5_2.B(this.value);
      }

   }
}

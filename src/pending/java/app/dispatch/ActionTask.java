/*
 * Runnable that, when run, passes the held j5 value to one of four static j5 methods chosen by the
 * int field target: 0 to e, 1 to c, 2 to d, and any other value to b.
 */
package app.dispatch;

import com.inmobi.media.j5;

public final class ActionTask implements Runnable {
   public final int target;
   public final j5  value;

   public ActionTask(j5 value, int target) {
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.target) {
         case 0:
            j5.e(this.value);
            break;
         case 1:
            j5.c(this.value);
            break;
         case 2:
            j5.d(this.value);
            break;
         default:
            j5.b(this.value);
      }

   }
}

/*
 * Runnable carrying one byte. Mode 0 casts target to g0_2 and passes it with the byte to f0_2.a;
 * any other mode casts target to tb_2 for tb_2.a, so a target of the wrong type throws
 * ClassCastException.
 */
package app.dispatch;

import com.inmobi.media.f0_2;
import com.inmobi.media.tb_2;

public final class ByteTask implements Runnable {
   public final int    mode  ;
   public final Object target;
   public final byte   value ;

   public ByteTask(Object target, byte value, int mode) {
      this.mode = mode;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.mode) {
         case 0:
            f0_2.a((com.inmobi.media.g0_2)this.target, this.value);
            break;
         default:
            tb_2.a((tb_2)this.target, this.value);
      }

   }
}

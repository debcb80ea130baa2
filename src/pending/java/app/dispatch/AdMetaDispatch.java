/*
 * Runnable that calls l5_2.A with the stored l5_2 and AdMetaInfo when target is 0, and l5_2.x for
 * any other value; the field target holds only the branch selector.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.l5_2;

public final class AdMetaDispatch implements Runnable {
   public final int        target;
   public final l5_2       variant;
   public final AdMetaInfo value;

   public AdMetaDispatch(l5_2 variant, AdMetaInfo value, int target) {
      this.target = target;
      this.variant = variant;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.target) {
         case 0:
            l5_2.A(this.variant, this.value);
            break;
         default:
            l5_2.x(this.variant, this.value);
      }

   }
}

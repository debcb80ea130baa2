/*
 * Runnable pairing an int with a target object; run casts target according to mode and passes the
 * int to one of nine receivers, among them a font retrieval failure callback and a side sheet
 * behavior. The two-argument constructor fixes mode 2 for a k1_2 target. The other constructor
 * takes mode from the caller, so target must match that mode's cast.
 */
package app.dispatch;

import android.view.View;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.inmobi.media.j5;
import com.inmobi.media.k1_2;
import com.inmobi.media.q5_2;
import com.inmobi.media.u_2;
import com.inmobi.media.v1_2;

public final class IntTask implements Runnable {
   public final int    mode  ;
   public final int    value ;
   public final Object target;

   public IntTask(int value, k1_2 target) {
      this.mode = 2;
      this.value = value;
      this.target = target;
   }

   public IntTask(Object target, int value, int mode) {
      this.mode = mode;
      this.target = target;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.mode) {
         case 0:
            j5.a((j5)this.target, this.value);
            break;
         case 1:
            q5_2.a((q5_2)this.target, this.value);
            break;
         case 2:
            // Mode 2 passes the int before the target, the reverse of the other branches.
            u_2.b(this.value, (k1_2)this.target);
            break;
         case 3:
            v1_2.z((v1_2)this.target, this.value);
            break;
         case 4:
            ((fonts.FontRetrievalCallback)this.target).onFontRetrievalFailed(this.value);
            break;
         case 5:
            com.applovin.impl.adview.a_2.r((com.applovin.impl.adview.a_2)this.target, this.value);
            break;
         case 6:
            com.applovin.impl.sdk.h_2.b((com.applovin.impl.sdk.h_2.a_2)this.target, this.value);
            break;
         case 7:
            MaxAdPlacer.a((MaxAdPlacer)this.target, this.value);
            break;
         default:
            SideSheetBehavior behavior = (SideSheetBehavior)this.target;
            // Any mode above 7 lands here; when r yields no view the call is skipped, otherwise y
            // is called with the view, the int and false.
            View view = (View)behavior.r.get();
            if (view != null) {
               behavior.y(view, this.value, false);
            }
      }

   }
}

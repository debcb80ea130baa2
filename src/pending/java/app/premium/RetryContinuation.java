/*
 * Holds state for SpeechHelper.handlePurchase between resumptions, keeping the purchase and the
 * latest result, and re-enters that method with itself.
 */
package app.premium;

import app.speech2.SpeechHelper;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;

import coroutineimpl.Continuation2;

public final class RetryContinuation extends Continuation2 {
   public Purchase purchase;
   public Object result;
   public int stateFlags;

   public RetryContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of stateFlags on each resume, then calls handlePurchase with null as its
      // first argument; this object carries the state.
      this.stateFlags |= Integer.MIN_VALUE;
      LocalizationActivity activity = PremiumState.activity;
      return SpeechHelper.handlePurchase(null, this);
   }
}

/*
 * Coroutine body that sends two purchase queries back to back to the billing client from
 * SpeechHelper. Each BillingQuery is built when the body runs and goes out with its own listener:
 * a PurchaseSyncHandler for the first and a KindedCallback for the second. Neither call is awaited
 * here, so results arrive only through those listeners, in no order this code sets.
 */
package app.premium;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.bridge.KindedCallback;
import app.bridge.PurchaseSyncHandler;
import app.speech2.SpeechHelper;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import billing.BillingQuery;

public final class QueryBothPurchasesAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BillingQuery firstQuery;
   public final BillingQuery secondQuery;

   public QueryBothPurchasesAction(BillingQuery firstQuery, BillingQuery secondQuery, Continuation completion) {
      super(2, completion);
      this.firstQuery = firstQuery;
      this.secondQuery = secondQuery;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new QueryBothPurchasesAction(this.firstQuery, this.secondQuery, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      QueryBothPurchasesAction action = (QueryBothPurchasesAction)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(outcome);
      LocalizationActivity activity = PremiumState.activity;
      // build is called inside the coroutine, so each query reflects its builder's state when this
      // body runs, not when the action was created.
      SpeechHelper.getBillingClient().queryPurchases(this.firstQuery.build(), new PurchaseSyncHandler((byte)0, 15));
      // Issued right after the first query, without waiting for it.
      SpeechHelper.getBillingClient().queryPurchases(this.secondQuery.build(), new KindedCallback(15));
      return Unit.INSTANCE;
   }
}

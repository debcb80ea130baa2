/*
 * Coroutine body that runs one purchase query with a timeout. If the billing client is not ready,
 * it only logs an event built from notReady and returns. Otherwise it gives a QueryTask and a
 * PurchaseQueryTask fallback to executeWithTimeout on the client's handler; both are built with
 * the same params and BillingAdsHub listener. Query results go to that listener, never to this
 * coroutine's return value, which is always Unit.
 */
package app.premium;

import queries.QueryParams;

import events.EventFactory;

import kotlin.jvm.functions.Function2;

import tasks.PurchaseQueryTask;

import kotlinx.coroutines.CoroutineScope;

import android.os.Handler;

import app.bridge.BillingAdsHub;
import app.speech2.SpeechHelper;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import billing.BillingClient;
import billing.BillingResponseCodes;
import billing.BillingResult;
import billing.QueryTask;

public final class QueryPurchasesAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final QueryParams params;

   public QueryPurchasesAction(QueryParams params, Continuation completion) {
      super(2, completion);
      this.params = params;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new QueryPurchasesAction(this.params, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      QueryPurchasesAction action = (QueryPurchasesAction)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(outcome);
      LocalizationActivity activity = PremiumState.activity;
      BillingClient client = SpeechHelper.getBillingClient();
      BillingAdsHub listener = new BillingAdsHub(15);
      // In this branch an event is logged and no query task is created.
      if (!client.isReady()) {
         client.eventLogger.logBillingEvent(EventFactory.create(2, 4, BillingResponseCodes.notReady));
      } else {
         QueryTask queryTask = new QueryTask(client, this.params, listener, 0);
         // PurchaseQueryTask fills executeWithTimeout's fallback slot; its false and 15 arguments
         // are passed through unchanged.
         PurchaseQueryTask timeoutTask = new PurchaseQueryTask(client, false, listener, this.params, 15);
         Handler handler = client.getHandler();
         // 30000L accompanies the fallback task. A null return is treated as disconnection and
         // logged with the result from getDisconnectedResult.
         if (client.executeWithTimeout(queryTask, 30000L, timeoutTask, handler) == null) {
            BillingResult billingResult = client.getDisconnectedResult();
            client.eventLogger.logBillingEvent(EventFactory.create(25, 4, billingResult));
         }
      }

      return Unit.INSTANCE;
   }
}

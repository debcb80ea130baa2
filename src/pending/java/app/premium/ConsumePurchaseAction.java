/*
 * Coroutine body that asks the billing client to consume one purchase by its token. It builds
 * ConsumeParams from the request, then walks an ordered chain of guards: client not ready, empty
 * token, subscriptionsSupported off, and a null return from executeWithTimeout. A failing guard
 * logs an event built by EventFactory and passes its BillingResult to KindedCallback.handleResult.
 * When every guard passes, the consume runs as a ConsumeTask with a TimeoutTask fallback, and both
 * hold the same callback.
 */
package app.premium;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import shared.ConsumeParams;

import android.text.TextUtils;

import app.bridge.KindedCallback;
import app.core.MultiRoleHandler;
import app.speech2.SpeechHelper;
import app.support.ConsumeTask;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.google.android.gms.internal.play_billing.zzb;

import events.EventFactory;

import purchases.PurchaseRequest;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import billing.BillingClient;
import billing.BillingResponseCodes;
import billing.BillingResult;
import billing.TimeoutTask;

public final class ConsumePurchaseAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PurchaseRequest request;

   public ConsumePurchaseAction(PurchaseRequest request, Continuation completion) {
      super(2, completion);
      this.request = request;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ConsumePurchaseAction(this.request, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ConsumePurchaseAction action = (ConsumePurchaseAction)this.create((CoroutineScope)scope, (Continuation)completion);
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
      String token = this.request.token;
      // A null token throws IllegalArgumentException before any params are built. An empty string
      // passes this check but is caught by the isEmpty guard below.
      if (token == null) {
         throw new IllegalArgumentException("Purchase token must be set");
      } else {
         ConsumeParams params = new ConsumeParams();
         params.purchaseToken = token;
         // The consume task and its timeout task share this one callback instance, so both report
         // through the same object.
         KindedCallback callback = new KindedCallback(14);
         // The first failing guard ends the attempt. For example, a ready client with token ""
         // logs an event built with 26 and reports invalidPurchaseToken, never reaching the
         // subscription check.
         if (!client.isReady()) {
            MultiRoleHandler logger = client.eventLogger;
            BillingResult billingResult = BillingResponseCodes.notReady;
            logger.logBillingEvent(EventFactory.create(2, 3, billingResult));
            KindedCallback.handleResult(billingResult);
         } else if (TextUtils.isEmpty(params.purchaseToken)) {
            zzb.zzj("BillingClient", "Please provide a valid purchase token.");
            MultiRoleHandler logger = client.eventLogger;
            BillingResult billingResult = BillingResponseCodes.invalidPurchaseToken;
            logger.logBillingEvent(EventFactory.create(26, 3, billingResult));
            KindedCallback.handleResult(billingResult);
         } else if (!client.subscriptionsSupported) {
            MultiRoleHandler logger = client.eventLogger;
            BillingResult billingResult = BillingResponseCodes.unsupported;
            logger.logBillingEvent(EventFactory.create(27, 3, billingResult));
            KindedCallback.handleResult(billingResult);
         } else if (client.executeWithTimeout(new ConsumeTask(client, params, callback), 30000L, new TimeoutTask(client, callback, 1), client.getHandler()) == null) {
            BillingResult billingResult = client.getDisconnectedResult();
            client.eventLogger.logBillingEvent(EventFactory.create(25, 3, billingResult));
            KindedCallback.handleResult(billingResult);
         }

         // Every path that does not throw returns Unit; outcomes reach callers only through the
         // callback.
         return Unit.INSTANCE;
      }
   }
}

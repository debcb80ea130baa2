/*
 * Coroutine body that runs a deferred navigation only if the back stack still shows the expected
 * container screen. LifecycleResumer builds it with the entry captured at resume time. create
 * copies those fields onto a fresh instance for each start, and invoke runs that copy's
 * invokeSuspend once with Unit.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResumeAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final NavController navigator;
   public final Bundle arguments;
   public final int destinationId;
   public final NavBackStackEntry host;
   public final int containerId;

   public ResumeAction(NavBackStackEntry host, int containerId, NavController navigator, int destinationId, Bundle arguments, Continuation completion) {
      super(2, completion);
      this.host = host;
      this.containerId = containerId;
      this.navigator = navigator;
      this.destinationId = destinationId;
      this.arguments = arguments;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ResumeAction(this.host, this.containerId, this.navigator, this.destinationId, this.arguments, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each invocation works on its own copy, so the constructor's values are only read, never
      // changed.
      ResumeAction action = (ResumeAction)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      return action.invokeSuspend(unit);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result passed in is rethrown here, before any navigation is attempted.
      ResultKt.throwOnFailure(result);
      NavBackStackEntry entry = this.host;
      // A null entry (empty back stack) or an entry on another destination skips navigation. For
      // example, with containerId 5 and the captured entry on destination 7, nothing happens.
      if (entry != null && entry.getDestination().getId() == this.containerId) {
         try {
            this.navigator.navigate(this.destinationId, this.arguments, null);
         } catch (Exception e) {
            Log.e("TAG", "onResume: ");
         }
      }

      return Unit.INSTANCE;
   }
}

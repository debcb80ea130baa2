/*
 * Coroutine body that pops one screen off a navigation back stack. DeferredInitObserver launches
 * it on the main dispatcher in a lifecycle owner's scope. create makes a fresh copy holding the
 * same navigator, and invoke runs that copy once.
 */
package app.lifecycle;

import functions.HeaderVisitor;

import coroutines.CoroutineScope;

import stdlib.Unit;

import navigation.NavController;

import continuation.Continuation;

import suspension.CoroutineSingleton;

import coroutineimpl.SuspendLambda;

public final class CloseAction extends SuspendLambda implements HeaderVisitor {
   public final NavController navigator;

   public CloseAction(NavController navigator, Continuation completion) {
      super(2, completion);
      this.navigator = navigator;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CloseAction(this.navigator, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CloseAction action = (CloseAction)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The value returned by invokeSuspend is discarded; invoke always returns Unit.
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingleton suspended = CoroutineSingleton.COROUTINE_SUSPENDED;
      com.bumptech.glide.d_2.z(result);
      // Each launch removes only the top back-stack entry.
      this.navigator.popBackStack();
      return Unit.INSTANCE;
   }
}

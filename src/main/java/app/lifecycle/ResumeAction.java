package app.lifecycle;

import functions.HeaderVisitor;

import coroutines.CoroutineScope;

import android.os.Bundle;
import android.util.Log;

import stdlib.Unit;

import navigation.NavBackStackEntry;
import navigation.NavController;

import continuation.Continuation;

import suspension.CoroutineSingleton;

import coroutineimpl.SuspendLambda;

public final class ResumeAction extends SuspendLambda implements HeaderVisitor {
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
      ResumeAction action = (ResumeAction)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingleton suspended = CoroutineSingleton.COROUTINE_SUSPENDED;
      com.bumptech.glide.d_2.z(result);
      NavBackStackEntry entry = this.host;
      if (entry != null && entry.id == this.containerId) {
         try {
            this.navigator.navigate(this.destinationId, this.arguments, null);
         } catch (Exception e) {
            Log.e("TAG", "onResume: ");
         }
      }

      return Unit.INSTANCE;
   }
}

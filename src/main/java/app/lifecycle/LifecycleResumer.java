package app.lifecycle;

import coroutines.AppCoroutines;
import coroutines.CoroutineLauncher;

import shared.Dispatchers;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.W_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.q_2;

import scheduling.CoroutineContext;

import navigation.NavBackStackEntry;
import navigation.NavController;

public final class LifecycleResumer implements e_2 {
   public final LifecycleOwner owner;
   public final int containerId;
   public final Bundle arguments;
   public final int destinationId;
   public final NavController navigator;

   public LifecycleResumer(NavController navigator, LifecycleOwner owner, int containerId, int destinationId, Bundle arguments) {
      this.navigator = navigator;
      this.owner = owner;
      this.containerId = containerId;
      this.destinationId = destinationId;
      this.arguments = arguments;
   }

   @Override
   public final void c(LifecycleOwner source) {
      source.getLifecycle().b(this);
      NavBackStackEntry entry = this.navigator.getCurrentEntry();
      q_2 scope = W_2.g(this.owner);
      CoroutineContext defaultContext = AppCoroutines.context;
      CoroutineLauncher.launch(scope, Dispatchers.main, 0, new ResumeAction(entry, this.containerId, this.navigator, this.destinationId, this.arguments, null), 2);
   }
}

/*
 * Waits for a lifecycle owner to reach the resumed state, then hands a navigation request to
 * ResumeAction. onResume unregisters this observer before anything else, reads the navigator's
 * current back-stack entry at that moment, and launches ResumeAction on the main dispatcher inside
 * the owner's lifecycle scope.
 */
package app.lifecycle;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class LifecycleResumer implements DefaultLifecycleObserver {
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
   public final void onResume(LifecycleOwner source) {
      // Removing itself first makes this a one-shot observer, so later resumes of the same source
      // never reach this code.
      source.getLifecycle().removeObserver(this);
      // The entry is read now, at resume time; ResumeAction compares its destination with
      // containerId before navigating.
      NavBackStackEntry entry = this.navigator.getCurrentBackStackEntry();
      LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.owner);
      BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ResumeAction(entry, this.containerId, this.navigator, this.destinationId, this.arguments, null));
   }
}

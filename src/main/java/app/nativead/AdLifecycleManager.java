/*
 * Watches activity lifecycle events at the application level. Each onActivityCreated builds a new
 * AdRefreshManager for that activity. It then binds FragmentCallbacks to the activity's support
 * fragment manager, unless the activity is not a FragmentActivity or its simple class name is
 * "AdActivity". The binding stays with that one activity until onActivityDestroyed sees that same
 * instance, which unregisters it and frees the slot for the next FragmentActivity created.
 * FragmentCallbacks reaches the refresh manager through this object, so it uses whichever manager
 * was created last.
 */
package app.nativead;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates a refresh manager for each created activity and registers fragment callbacks on one
 * activity at a time.
 */
public final class AdLifecycleManager implements LifecycleEventObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Overwritten on every activity creation, so it may belong to a newer activity than the one
     * whose fragments raise callbacks. FragmentCallbacks throws if it is still null.
     */
    public AdRefreshManager refreshManager;
    /**
     * Non-null exactly while callbacks are registered; registerFragmentCallbacks treats null as
     * "no activity bound yet".
     */
    public FragmentCallbacks fragmentCallbacks;
    /**
     * The activity whose fragment manager holds fragmentCallbacks. It is compared by identity on
     * destruction, so only this activity releases the binding.
     */
    private FragmentActivity callbacksActivity;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only logs; owner lifecycle events change no ad state.
        Log.d("getCurrentFragment", "onStateChanged: source " + source);
    }

    public final void registerFragmentCallbacks(FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The callbacks are bound to one FragmentActivity at a time, until it is destroyed. Other
        // activities created meanwhile get no fragment callbacks of their own.
        if (this.fragmentCallbacks == null) {
            this.fragmentCallbacks = new FragmentCallbacks(activity, this);
            this.callbacksActivity = activity;
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            FragmentCallbacks callbacks = this.fragmentCallbacks;
            Intrinsics.checkNotNull(callbacks);
            // Passing true makes the callbacks fire for nested child fragments as well as
            // top-level ones.
            supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Runs before any type check, so even an AdActivity or a non-fragment activity replaces
        // the shared refresh manager.
        this.refreshManager = new AdRefreshManager(activity);
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            // Matching on the simple name skips any class called AdActivity, whatever its package.
            if (fragmentActivity.getClass().getSimpleName().equals("AdActivity")) {
                return;
            }
            registerFragmentCallbacks(fragmentActivity);
            return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (activity == this.callbacksActivity && this.fragmentCallbacks != null) {
            // Unregisters from the stored activity's fragment manager, the same one used at
            // registration.
            this.callbacksActivity.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this.fragmentCallbacks);
            this.fragmentCallbacks = null;
            this.callbacksActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

}

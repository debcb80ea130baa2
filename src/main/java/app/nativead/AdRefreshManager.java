/*
 * Keeps the native-ad refresh state for one activity: the configured interval, the time left and
 * the coroutine job that runs the countdown. startRefresh cancels any running job and launches a
 * LifecycleRefreshCoroutine in the activity's lifecycle scope. pauseRefresh cancels the job and
 * sets paused, and resumeRefresh restarts only when paused is set. NativeAdAttachCoroutine calls
 * resetTimer and then startRefresh after each ad update.
 */
package app.nativead;

import app.ads.NavigationTarget;
import app.ads.Settings;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;


import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

public final class AdRefreshManager {
    public final Activity activity;
    public final long refreshIntervalMs;
    public Job refreshJob;
    /**
     * Not counted down in this class; pauseRefresh only logs it, and resetTimer restores the full
     * interval.
     */
    public long remainingTimeMs;
    public boolean paused;

    public AdRefreshManager(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        NavigationTarget navigationTarget = Settings.adManager;
        // Read once at construction, so later config changes do not reach an existing manager.
        this.refreshIntervalMs = Settings.adConfig.nativeAdRefreshTimer;
        this.remainingTimeMs = refreshIntervalMs;
    }

    public final void pauseRefresh() {
        paused = true;
        Job job = refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        Log.d("nativeAdTracking", "Refresh process paused. Remaining time: " + remainingTimeMs + " ms");
    }

    public final void resetTimer() {
        remainingTimeMs = refreshIntervalMs;
        Log.d("nativeAdTracking", "Remaining timer reset to: " + remainingTimeMs + " ms");
    }

    public final void resumeRefresh() {
        // The guard turns a repeated resume, or a resume with no earlier pause, into a no-op.
        if (paused) {
            paused = false;
            Log.d("nativeAdTracking", "Refresh process resumed. Timer will continue from: " + remainingTimeMs + " ms");
            startRefresh();
        }
    }

    public final void startRefresh() {
        Activity activity = this.activity;
        // Only AppCompatActivity is used as the lifecycle owner below; any other activity never
        // gets a refresh job.
        if (!(activity instanceof androidx.appcompat.app.AppCompatActivity)) {
            return;
        }
        // Cancelling first keeps at most one live refresh job per manager.
        Job job = refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        // Tying the job to the activity's lifecycle scope means it is cancelled when that activity
        // is destroyed.
        refreshJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new LifecycleRefreshCoroutine(this).run(continuation));
    }

}

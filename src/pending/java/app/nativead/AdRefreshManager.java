package app.nativead;

import app.ads.NavigationTarget;
import app.ads.Settings;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import compat.CompatActivity;

import coroutines.CoroutineLauncher;
import coroutines.Job;
import coroutines.StandaloneJob;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pausing leaves remainingTimeMs unchanged. Only resetTimer restores the full interval.
 */
public final class AdRefreshManager {
    public final Activity activity;
    public final long refreshIntervalMs;
    public StandaloneJob refreshJob;
    public long remainingTimeMs;
    public boolean paused;

    public AdRefreshManager(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        NavigationTarget navigationTarget = Settings.navigationTarget;
        // Read once at construction. Later changes to the setting do not affect this manager.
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
        // Resuming without a prior pause does nothing, so repeated resume events cannot start
        // extra jobs.
        if (paused) {
            paused = false;
            Log.d("nativeAdTracking", "Refresh process resumed. Timer will continue from: " + remainingTimeMs + " ms");
            startRefresh();
        }
    }

    public final void startRefresh() {
        Activity activity = this.activity;
        // The job is scoped to the activity's lifecycle, so only CompatActivity hosts refresh.
        // Other activities return silently.
        if (!(activity instanceof CompatActivity)) {
            return;
        }
        Job job = refreshJob;
        // Cancelling the previous job keeps at most one refresh coroutine per manager.
        if (job != null) {
            job.cancel(null);
        }
        refreshJob = CoroutineLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) activity),
                null,
                0, new LifecycleRefreshCoroutine(this, null), 3);
    }

}

/*
 * Coordinates ad requests through state shared by countAndRequest, which runs on each opportunity,
 * resetAndRequest, which runs after a cycle, and restartJob, which rearms the timer. Timer
 * coroutines run TimeCheckJob in this tracker's own scope, while requests run AdRequestJob on
 * fresh IO scopes. Settings.adConfig is read again on every call, so config changes apply on the
 * next call.
 */
package app.melvinor;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ads.AdGlobals;
import app.ads.NavigationTarget;
import app.ads.Settings;
import veltelix.app.models.AdData;
import app.requests.AdRequestJob;
import app.session.SessionTracker;

import android.util.Log;

/**
 * Counts ad opportunities and launches an ad request once the configured counter
 * and, if enabled, time conditions are met.
 */
public final class MelviNorTracker {
    /**
     * Handle of the current timer coroutine; restartJob cancels it before replacing it.
     */
    public Job pendingJob;
    public int requestCount = 0;
    public long lastRequestTime = 0;
    /**
     * When time mode is on, counter-triggered requests fire only while this is true;
     * resetAndRequest clears it.
     */
    public boolean requestPending = false;
    /**
     * Long-lived scope for timer jobs on the default dispatcher; the supervisor job keeps one
     * failed child from cancelling the scope.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));

    public MelviNorTracker() {
        // Starts the timer immediately in time mode; otherwise restartJob returns at once.
        restartJob();
    }

    public final void countAndRequest() {
        AdData config = Settings.adConfig;

        if (config.isCounterEnabled) {
            requestCount++;
        }

        Log.d("melvinor", "incrementCounter: ----- " + requestCount);

        boolean shouldRequest = false;
        // With maxCounter 10 and requestBeforeCounter 2, requests begin once the count reaches 8.
        // Every later call also qualifies until a reset zeroes the count.
        if (requestCount >= config.maxCounter - config.requestBeforeCounter && config.isCounterEnabled) {
            if (config.isTimeEnabled) {
                if (requestPending) {
                    shouldRequest = true;
                }
            } else {
                shouldRequest = true;
            }
        }

        if (shouldRequest) {
            SessionTracker adRequestQueue = AdGlobals.sessionTracker;
            // The launch uses a new IO scope, not this.scope, so cancelling the timer does not
            // stop a request already launched.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRequestJob(adRequestQueue, null));
            Log.i("MelviNor", "requestExecute: Executing ad request");
        }
    }

    public final void resetAndRequest(boolean force) {
        requestCount = 0;
        AdData config = Settings.adConfig;

        // Only time mode clears the pending flag and records when this reset happened.
        if (config.isTimeEnabled) {
            requestPending = false;
            lastRequestTime = System.currentTimeMillis();
        }

        restartJob();

        // With neither counter nor time mode enabled, every reset requests; force requests
        // regardless.
        boolean noMelviNorCond = !config.isCounterEnabled && !config.isTimeEnabled;

        if (noMelviNorCond || force) {
            SessionTracker adRequestQueue = AdGlobals.sessionTracker;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdRequestJob(adRequestQueue, null));
            Log.i("MelviNor", "requestExecute: Executing ad request");
        }
    }

    public final void restartJob() {
        NavigationTarget manager = Settings.adManager;
        AdData config = Settings.adConfig;

        if (!config.isTimeEnabled) {
            return;
        }

        Job job = pendingJob;
        // Cancels the previous timer so two timers never run from this tracker at once.
        if (job != null) job.cancel(null);

        pendingJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeCheckJob(this, null));
    }
}

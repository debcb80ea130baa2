package app.melvinor;

import K9.E;

import Va.C;
import Va.G_2;
import Va.f0_2;
import Va.z_2;

import ab.e_2;

import app.ads.AdGlobals;
import app.ads.NavigationTarget;
import app.ads.Settings;
import veltelix.app.models.AdData;
import app.requests.AdRequestJob;
import app.session.SessionTracker;
import app.util.StringUtils;

import android.util.Log;

/**
 * Counts ad opportunities and launches an ad request once the configured counter
 * and, if enabled, time conditions are met.
 */
public final class MelviNorTracker {
    public C pendingJob;
    public int requestCount = 0;
    public long lastRequestTime = 0;
    public boolean requestPending = false;
    public final e_2 scope = z_2.b(E.C(G_2.a, z_2.d()));

    public MelviNorTracker() {
        // Starts the timer job at construction when time checks are enabled.
        restartJob();
    }

    public final void countAndRequest() {
        AdData config = Settings.adConfig;

        // The counter advances only when counting is enabled, and the threshold below also
        // requires it.
        if (config.isCounterEnabled) {
            requestCount++;
        }

        StringUtils.logValue(requestCount, "incrementCounter: ----- ", "melvinor");

        boolean shouldRequest = false;
        // With maxCounter 10 and requestBeforeCounter 2, requests fire from count 8 on, once on
        // every call until resetAndRequest clears the count.
        if (requestCount >= config.maxCounter - config.requestBeforeCounter && config.isCounterEnabled) {
            if (config.isTimeEnabled) {
                // With time checks on, reaching the count is not enough; requestPending must also
                // be set.
                if (requestPending) {
                    shouldRequest = true;
                }
            } else {
                shouldRequest = true;
            }
        }

        if (shouldRequest) {
            SessionTracker adRequestQueue = AdGlobals.adRequestQueue;
            z_2.r(z_2.b(G_2.c), null, 0, new AdRequestJob(adRequestQueue, null), 3);
            Log.i("MelviNor", "requestExecute: Executing ad request");
        }
    }

    public final void resetAndRequest(boolean force) {
        requestCount = 0;
        AdData config = Settings.adConfig;

        if (config.isTimeEnabled) {
            requestPending = false;
            lastRequestTime = System.currentTimeMillis();
        }

        // Restarts the timer from the new lastRequestTime; it does nothing when time checks are
        // off.
        restartJob();

        // With neither condition enabled, every reset requests an ad straight away.
        boolean noMelviNorCond = !config.isCounterEnabled && !config.isTimeEnabled;

        if (noMelviNorCond || force) {
            SessionTracker adRequestQueue = AdGlobals.adRequestQueue;
            z_2.r(z_2.b(G_2.c), null, 0, new AdRequestJob(adRequestQueue, null), 3);
            Log.i("MelviNor", "requestExecute: Executing ad request");
        }
    }

    public final void restartJob() {
        NavigationTarget manager = Settings.adManager;
        AdData config = Settings.adConfig;

        if (!config.isTimeEnabled) {
            return;
        }

        f0_2 job = pendingJob;
        if (job != null) job.a(null);

        pendingJob = z_2.r(scope, null, 0, new TimeCheckJob(this, null), 3);
    }
}

/*
 * Starts the dashboard's app-open ad handling as child coroutines of the caller's scope. The
 * dismiss and failure observers run with the callback in both cases. After that, either a cached
 * ad is inflated on the main thread, or a load is requested alongside a timeout countdown and
 * observers for load and showing events. Each launch returns at once, so the children keep running
 * after this body finishes.
 */
package app.openad

import android.util.Log
import app.ui2.SplashLazyInitializer
import app.util.IntHolder
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun CoroutineScope.dashboardAdFlow(
    activity: DashboardActivity,
    callback: SplashLazyInitializer,
    timeRemainingSeconds: IntHolder
) {
    launch {
        observeAdsFirst(callback)
    }

    launch {
        observeAdsSecond(callback)
    }

    if (AdHolder.appOpenAd == null) {
        // Ad is not loaded; request it and wait for events
        Log.d("app_open_logs", "Ad not available; requesting ad.")
        AdHolder.load(activity)

        // Start the countdown with a timeout
        val countdownJob = launch {
            // The job handle is kept so the showing-event observer below can receive it.
            adRequestCountdown(timeRemainingSeconds, callback)
        }

        launch {
            observeAdsThird(activity)
        }

        launch {
            observeAdsFourth(countdownJob)
        }
    } else {
        // Ad is already loaded; show it immediately
        Log.d("app_open_logs", "Ad is already loaded; showing immediately.")
        withContext(Dispatchers.Main) {
            AdHolder.inflate(activity)
        }
    }
}

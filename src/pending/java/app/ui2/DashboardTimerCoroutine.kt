/*
 * Counts the dashboard timer down one tick per delay, storing each new value back on the activity.
 */
package app.ui2

import android.util.Log
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import kotlinx.coroutines.delay

private suspend fun runDashboardTimer(activity: DashboardActivity) {
    var remaining = activity.timerMillis
    // The stored value can go negative; for example, 1000 with a 300 ms tick becomes 700, 400, 100
    // and then -200.
    while(remaining > 0L) {
        delay(activity.tickIntervalMillis)
        remaining -= activity.tickIntervalMillis  // Decrease timer by tickInterval
        activity.timerMillis = remaining
        Log.e("TAG", "Time remaining: $remaining ms")
    }
    Log.e("TAG", "Timer finished!")

}

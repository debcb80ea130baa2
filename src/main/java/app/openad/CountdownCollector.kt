/*
 * Receives countdown ticks, copying each nonzero remaining count into the shared holder and
 * invoking the callback when the count reaches zero.
 */
package app.openad

import android.util.Log
import app.ui2.SplashLazyInitializer
import app.util.IntHolder
import kotlinx.coroutines.flow.FlowCollector

internal class CountdownCollector(
    private val callback: SplashLazyInitializer,
    private val timeRemainingSeconds: IntHolder
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val timeLeft = value
        Log.d("app_open_logs", "Countdown tick: $timeLeft seconds left.")
        if (timeLeft == 0) {
            // Ad did not load within the time limit; proceed without showing ad.
            Log.d("app_open_logs", "Ad did not load within the time limit. Proceeding without showing ad.")
            callback()
        } else {
            // Zero is never written here, so with a start of 3 the holder reads 2, then 1, and
            // still reads 1 when callback runs.
            timeRemainingSeconds.value = timeLeft
            Log.d("app_open_logs", "Time left to load ad: $timeLeft seconds")
        }
    }
}

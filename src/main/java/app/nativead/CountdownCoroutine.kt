/*
 * Counts a duration down in one-second ticks, emitting the time left after each tick and a final 0
 * once it runs out.
 */
package app.nativead

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CountdownCoroutine(
    private val durationMs: Long,
    private val adRefreshManager: AdRefreshManager
) {
    suspend fun run(flow: FlowCollector<Long>) {
        // For example, 3500 ms emits 2500, 1500, 500, -500 and then 0; a pause ends the loop
        // without the 0, but it is checked only before each tick.
        var timeLeft = durationMs
        // Tick once per second until the time runs out or the timer is stopped
        while (timeLeft > 0 && !adRefreshManager.paused) {
            delay(1000)
            timeLeft -= 1000
            Log.d("nativeAdTracking", "Countdown running. Time left: $timeLeft ms")
            Log.v("nativeAdTracking", "Countdown running. Time left: ${adRefreshManager.paused} ms")
            flow.emit(timeLeft)
        }
        if (timeLeft <= 0) {
            Log.d("nativeAdTracking", "Time is up. Proceeding with the refresh.")
            flow.emit(0L)
        }
    }
}

/*
 * Runs a one-second countdown from the holder's value, storing each tick and invoking callback at
 * zero.
 */
package app.openad

import app.ui2.SplashLazyInitializer
import app.util.IntHolder

internal suspend fun adLoadCountdown(
    timeRemainingSeconds: IntHolder,
    callback: SplashLazyInitializer
) {
    countdownFlow(timeRemainingSeconds.value).collect(CountdownCollector(callback, timeRemainingSeconds))
}

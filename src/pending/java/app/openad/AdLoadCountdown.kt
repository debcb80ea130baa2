package app.openad

import app.ui2.SplashLazyInitializer
import kotlin.jvm.internal.Ref

internal suspend fun adLoadCountdown(
    timeRemainingSeconds: Ref.IntRef,
    callback: SplashLazyInitializer
) {
    countdownFlow(timeRemainingSeconds.element).collect(CountdownCollector(callback, timeRemainingSeconds))
}

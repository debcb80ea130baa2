package app.melvinor

import app.ads.Settings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The capping timer: once maxTimeInMillis less requestBeforeTimer has passed since the last
 * request, the next counted opportunity may request an interstitial (requestPending).
 */
class TimeCheckJob(private val tracker: MelviNorTracker, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val config = Settings.adConfig
        val wait = config.maxTimeInMillis - config.requestBeforeTimer - (System.currentTimeMillis() - tracker.lastRequestTime)
        if (wait > 0) delay(wait)
        if (scope.isActive) tracker.requestPending = true
    }
}

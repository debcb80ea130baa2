package app.requests

import app.session.SessionTracker
import kotlinx.coroutines.CoroutineScope

/** The capping counter says an interstitial is due soon: ask for one (the app's startup collector loads it). */
class AdRequestJob(private val queue: SessionTracker, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        queue.searchController.value = true
        queue.interstitialLoaded.emit(true)
    }
}

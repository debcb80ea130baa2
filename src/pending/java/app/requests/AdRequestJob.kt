package app.requests

import androidx.fragment.app.FragmentActivity
import app.ads.NavigationTarget
import app.ads.Settings
import app.session.SessionTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The capping counter says an interstitial is due soon: request the slots for the screen in front. */
class AdRequestJob(private val queue: SessionTracker, private val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val activity = Settings.currentActivity as? FragmentActivity ?: return
        queue.searchController.value = true
        withContext(Dispatchers.Main) {
            NavigationTarget.preloadInterstitials(activity)
        }
    }
}

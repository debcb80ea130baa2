/*
 * Suspend function object that shows an ad in the pending interstitial layout when both the
 * reference and its view still exist.
 */
package veltelix.app.ads

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class StateChangedInterstitialLoader(private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PendingAdViews.interstitialLayout?.get()?.let { frameLayout ->
            AdSlots.loader.showAdInLayout(
                activity = activity,
                frameLayout = frameLayout,
            )
            // The open ad pending flag is reset only when a layout was found; otherwise it stays
            // set.
            AdsManager.resumeOpenAdPending = false
        }
    }
}

/*
 * Suspend function object that shows a native ad again in the pending layout, if that layout is
 * still held, and then clears the resume pending flag.
 */
package veltelix.app.ads

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class StateChangedBannerLoader(private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Show the pending ad again if its layout is still alive
        PendingAdViews.bannerLayout!!.get()?.let { frameLayout ->
            AdsManager.showNativeAd(
                activity = activity,
                container = frameLayout,
                callingPlaceName = PendingAdViews.source ?: ""
            )
        }

        // The flag is reset whether or not the ad was shown.
        AdsManager.resumeAdPending = false
    }
}

/*
 * Waits the configured banner refresh delay, then, only if the container's window has focus,
 * replaces its banner with a freshly loaded one. The observer stored under logTag is detached and
 * removed from AdGlobals.lifecycleObservers before the old ad is destroyed and the reload starts.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.placement.AdPlacement
import kotlinx.coroutines.delay

internal suspend fun bannerRefreshTask(
    onResult: AdEvent,
    activity: Activity,
    adContainer: FrameLayout,
    lifecycleOwner: LifecycleOwner?,
    loadCallback: AdPlacement,
    logTag: String
) {
    // Cancelling the calling coroutine during this wait skips the refresh entirely.
    delay(Settings.instance.bannerRefreshDelay)

    // Without focus nothing is destroyed or reloaded; the function simply returns.
    if (adContainer.hasWindowFocus()) {
        Log.d("BAN_ADS", "NEW BANNER AD REFRESHED FOR -------> {{{ $logTag }}}")

        // Remove old observer if exists
        val existingObserver = AdGlobals.lifecycleObservers[logTag]
        if (existingObserver != null) {
            lifecycleOwner?.lifecycle?.removeObserver(existingObserver)
            // The map entry is dropped even when lifecycleOwner is null.
            AdGlobals.lifecycleObservers.remove(logTag)
        }

        AdManager.destroyBannerAd(adContainer)

        // Reload Banner Ad
        AdManager.loadBannerAd(
            onResult,
            activity,
            adContainer,
            lifecycleOwner,
            loadCallback,
            logTag
        )
    }
}

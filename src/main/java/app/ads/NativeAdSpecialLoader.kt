/*
 * Suspends until AdGlobals.searchController holds true, loads a banner into the container, then
 * sets the flag back to false.
 */
package app.ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.placement.AdPlacement
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal suspend fun nativeAdSpecialLoader(
    onResult: AdEvent,
    activity: Activity,
    adContainer: FrameLayout,
    lifecycleOwner: LifecycleOwner?,
    callback: AdPlacement,
    logTag: String
) {
    val globalLock = AdGlobals.searchController
    // Wait until the flow reports the interstitial as dismissed
    val shouldByPassTimer =
        globalLock.first { it }
    // This always logs true, since first returns only a value matching its predicate.
    Log.d("BAN_ADS", "showNativeAdSpecial: isInterDismissed -> $shouldByPassTimer")
    delay(100)

    // Load Banner Ad
    AdManager.loadBannerAd(
        onResult,
        activity,
        adContainer,
        lifecycleOwner,
        callback,
        logTag
    )

    delay(100)
    // If loadBannerAd throws, this reset is skipped and the flag stays true.
    AdGlobals.searchController.value = false
}

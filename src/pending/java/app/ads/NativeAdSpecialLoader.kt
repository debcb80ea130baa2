package app.ads

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

private suspend fun nativeAdSpecialLoader(
    onResult: (Boolean) -> Unit,
    activity: Activity,
    adContainer: FrameLayout,
    lifecycleOwner: LifecycleOwner?,
    callback: AdLoader,
    logTag: String
) {
    val globalLock = AdGlobals.searchController
    // Wait until the flow reports the interstitial as dismissed
    val shouldByPassTimer =
        globalLock.first { it }
    Log.d("BAN_ADS", "showNativeAdSpecial: isInterDismissed -> $shouldByPassTimer")
    delay(100)

    // Load Banner Ad
    val adManager = AdGlobals.adManager
    adManager.loadBannerAd(
        onResult,
        activity,
        adContainer,
        lifecycleOwner,
        callback,
        logTag
    )

    delay(100)
    AdGlobals.searchController.value = false
}

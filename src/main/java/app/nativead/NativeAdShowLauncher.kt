/*
 * Collects AdRegistry.adState with a kind-0 NativeAdBinder, so each true value launches the native
 * ad for this container and resets the flag two seconds later. The positional arguments follow the
 * primary constructor's order, with callerName before placement.
 */
package app.nativead

import android.app.Activity
import android.util.Log
import android.widget.FrameLayout
import app.ads.AdRegistry
import app.placement.AdPlacement

internal suspend fun launchShowNativeAd(
    activity: Activity,
    adContainer: FrameLayout,
    placement: AdPlacement,
    callerName: String
) {
    Log.d(
        "nativeAdTracking",
        "showNativeAd: job launched"
    )

    AdRegistry.adState.collect(
        NativeAdBinder(
            activity,
            adContainer,
            callerName,
            placement,
            0
        )
    )
}

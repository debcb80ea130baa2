/*
 * Collects NativeAdManager.refreshChannel with a kind-1 NativeAdBinder, rendering each published
 * ad into adContainer, and stays suspended while collecting.
 */
package app.nativead

import android.app.Activity
import android.widget.FrameLayout
import app.placement.AdPlacement

internal suspend fun showNativeAdCoroutine(
    activity: Activity,
    adContainer: FrameLayout,
    placement: AdPlacement,
    callerName: String
) {
    NativeAdManager.refreshChannel.collect(
        NativeAdBinder(
            activity,
            adContainer,
            placement,
            callerName
        )
    )
}

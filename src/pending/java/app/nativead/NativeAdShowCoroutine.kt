package app.nativead

import android.app.Activity
import android.widget.FrameLayout
import app.placement.AdPlacement

private suspend fun showNativeAdCoroutine(
    activity: Activity,
    adContainer: FrameLayout,
    placement: AdPlacement,
    callerName: String
) {
    refreshChannel.flow.collect(
        NativeAdBinder(
            activity,
            adContainer,
            placement,
            callerName
        )
    )
}

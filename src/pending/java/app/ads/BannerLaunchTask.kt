package app.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.events.ad_dispatcher

private suspend fun bannerLaunchTask(
    onResult: (Boolean) -> Unit,
    activity: Activity,
    adContainer: FrameLayout,
    lifecycleOwner: LifecycleOwner?,
    loadCallback: AdLoader,
    logTag: String
) {
    // Collects forever; never returns normally
    ad_dispatcher.collect(
        BannerAdTask(
            onResult,
            activity,
            adContainer,
            lifecycleOwner,
            loadCallback,
            logTag
        )
    )
}

/*
 * Subscribes one BannerAdTask, built from these same arguments, as the collector of the shared
 * AdGlobals.adClosed flow, so every value that flow emits reaches the same task.
 */
package app.ads

import android.app.Activity
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.placement.AdPlacement

/**
 * Suspends for as long as the collection runs, so the caller should launch it in a coroutine whose
 * cancellation stops it.
 */
suspend fun bannerLaunchTask(
    onResult: AdEvent,
    activity: Activity,
    adContainer: FrameLayout,
    lifecycleOwner: LifecycleOwner?,
    loadCallback: AdPlacement,
    logTag: String
) {
    // Collects forever; never returns normally
    AdGlobals.adClosed.collect(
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

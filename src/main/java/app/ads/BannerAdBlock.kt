package app.ads

import android.widget.FrameLayout
import veltelix.app.models.PendingBanner

/**
 * A queued placement's wait is over: when a native ad has arrived meanwhile it is shown there and
 * the placement leaves the queue; otherwise the placeholder is taken down.
 */
internal fun loadBannerAdBlock(container: FrameLayout) {
    val entry = Settings.pendingBannerLoads.firstOrNull { (it as? PendingBanner)?.bannerContainer === container } as PendingBanner?
        ?: return
    val activity = Settings.currentActivity
    val loaded = AdGlobals.nativeAdPrimary ?: AdGlobals.nativeAdPending ?: AdGlobals.nativeAdHcpm2
        ?: AdGlobals.nativeAdMcpm ?: AdGlobals.nativeAdMcpmTwo ?: AdGlobals.nativeAdLcpm
    if (activity != null && loaded != null) {
        AdGlobals.helper.showNativeAd(activity, container, entry.adUnitId)
        Settings.pendingBannerLoads.remove(entry)
    } else if (container.getChildAt(0)?.tag == "shimmer") {
        container.removeAllViews()
    }
}

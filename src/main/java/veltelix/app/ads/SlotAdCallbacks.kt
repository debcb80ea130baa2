package veltelix.app.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

/**
 * The show callback of one full-screen slot of AdSlots: the shown ad leaves its slot, which is loaded
 * again; [callback] gets true once the ad is dismissed, false when it could not be shown.
 */
open class SlotAdCallback(
    private val activity: Activity,
    private val callback: (Boolean) -> Unit,
    private val clear: () -> Unit,
    private val reload: (Activity) -> Unit
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        clear()
        reload(activity)
        callback(true)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        clear()
        reload(activity)
        callback(false)
    }
}

class AppOpenAdCallback(activity: Activity, callback: (Boolean) -> Unit) :
    SlotAdCallback(activity, callback, { AdSlots.appOpenAd = null }, { AdSlots.loadAppOpenB(it) { } })

class AppOpenAdBCallback(activity: Activity, callback: (Boolean) -> Unit) :
    SlotAdCallback(activity, callback, { AdSlots.appOpenAdB = null }, { AdSlots.loadAppOpenC(it) { } })

class NativeAdCallback(activity: Activity, callback: (Boolean) -> Unit) :
    SlotAdCallback(activity, callback, { AdSlots.nativeAd = null }, { AdSlots.loadNative(it) { } })

class NativeAdBCallback(activity: Activity, callback: (Boolean) -> Unit) :
    SlotAdCallback(activity, callback, { AdSlots.nativeAdB = null }, { AdSlots.loadNativeB(it) { } })

class RewardedAdCallback(activity: Activity, callback: (Boolean) -> Unit) :
    SlotAdCallback(activity, callback, { AdSlots.rewardedAd = null }, { AdSlots.loadRewarded(it) { } })

/** Hands "an ad was shown" to [adEvent] once the in-house interstitial (BillingPlans) is closed. */
class InterstitialCallback(private val adEvent: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = adEvent(true)
}

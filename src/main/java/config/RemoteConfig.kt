package config

import androidx.lifecycle.MutableLiveData
import app.ads.Settings

/**
 * The remote settings of the second ad stack (AdsManager.remoteConfig), read from the app's ad settings
 * (Settings.adConfig, filled from remote config) and the premium flag.
 */
class RemoteConfig {
    /** Premium: no ads at all. */
    val isSubscribed: Boolean get() = Settings.instance.isSubscribed

    /** Ads are off for premium users or when the remote switch says "off". */
    val noAds: Boolean get() = isSubscribed || "off".equals(Settings.adConfig.isOn, ignoreCase = true)

    /** App-open slots go first only when their priority is above AdsManager.openAdThreshold. */
    var priority: Int = 0

    /** An interstitial every n-th request: the click capping counter. */
    val interstitialEvery: Int get() = Settings.adConfig.cappingCounter.coerceAtLeast(1)

    /** Native placements are served while this is above AdsManager.noAdsThreshold. */
    var noAdsCount: Int = 1

    /** How long a placeholder stays before it is removed. */
    val delayMs: Long get() = Settings.adConfig.shimmerRemovalTime

    /** Whether the splash waits for live ads (network) before going on. */
    val liveAds = MutableLiveData(true)

    /** The splash native switch ("on"/"off"). */
    val splashNative: String get() = (Settings.adConfig.splashNativeAd?.value as? String) ?: "on"
}

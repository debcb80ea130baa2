/*
 * Holds the second ad stack's loaded ads as nullable slots and loads each one through the Mobile
 * Ads SDK. Every public load goes through one of four private helpers (banner, interstitial,
 * app-open, native) or through loadRewarded. Each of these bumps loadCount, reads a unit id from
 * config, and on success stores the ad through a setter lambda and reports true. On failure it
 * bumps failCount and reports false. The show methods read slots back in a fixed preference order.
 * The nested loader object forwards to the same loads.
 */
package veltelix.app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.Settings
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * The ad slots of the second ad stack (AdsManager): two banners, two interstitials, three app-open ads,
 * two native ads, a rewarded ad and the splash's slots. Each load* fills its slot through the Mobile Ads
 * SDK and tells its callback whether it got an ad; a shown full-screen ad empties its slot.
 */
object AdSlots {
    private const val TAG = "AdmobManagerNative"

    /**
     * Each slot is null until its load succeeds. A later successful load replaces the earlier ad
     * in that slot.
     */
    var bannerAd: AdView? = null
    var bannerAdB: AdView? = null
    var interstitialAd: InterstitialAd? = null
    var interstitialAdB: InterstitialAd? = null
    var appOpenAdA: AppOpenAd? = null
    var appOpenAd: AppOpenAd? = null
    var appOpenAdB: AppOpenAd? = null
    var freshAppOpenAd: AppOpenAd? = null
    var splashAd: InterstitialAd? = null
    var nativeAd: NativeAd? = null
    var nativeAdB: NativeAd? = null
    var exitNativeAd: NativeAd? = null
    var rewardedAd: RewardedAd? = null

    // The per-screen native slots and counters that an app restart clears (ads.AdState names this object).
    var languageNativeAd: NativeAd? = null
    var homeNativeAd: NativeAd? = null
    var onboardingNativeAd: NativeAd? = null
    /**
     * Nothing in this object changes these three counters.
     */
    var interstitialCounter = 0
    var nativeCounter = 0
    var clickCounter = 0

    /** The splash interstitial slot under its restart-path name. */
    var splashInterstitialAd: InterstitialAd?
        get() = splashAd
        set(value) { splashAd = value }

    /** The last ad status the stack reported; a native placement is served only after one. */
    var adStateHolder: Any? = null

    /** Set when the SDK has reported its initialization. */
    var initializationStatus: InitializationStatus? = null

    /**
     * loadCount rises once for each load started, and failCount once for each failed load.
     * retryCount is not changed here. A load still in flight counts only in loadCount, so with 3
     * started, 1 failed and 1 pending, loadCount minus failCount is 2 while only 1 slot was
     * filled.
     */
    var loadCount = 0
    var retryCount = 0
    var failCount = 0

    /**
     * Each flag only tests its slot for null. loadedC and isInterstitialLoaded test the same slot,
     * as do appOpenLoaded and isAppOpenLoaded.
     */
    val loadedA get() = bannerAd != null
    val loadedB get() = bannerAdB != null
    val loadedC get() = interstitialAd != null
    val loadedD get() = interstitialAdB != null
    val loadedE get() = appOpenAdA != null
    val appOpenLoaded get() = appOpenAd != null
    val appOpenBLoaded get() = appOpenAdB != null
    val nativeLoaded get() = nativeAd != null
    val nativeBLoaded get() = nativeAdB != null
    val rewardedLoaded get() = rewardedAd != null
    val isInterstitialLoaded get() = interstitialAd != null
    val isAppOpenLoaded get() = appOpenAd != null
    val isFreshAppOpenLoaded get() = freshAppOpenAd != null

    /**
     * Builds a fresh default request for every load. No extras or targeting are added.
     */
    private fun request() = AdRequest.Builder().build()

    /**
     * Shared failure path. It counts the failure, logs the SDK message under TAG and answers
     * false, so each load gives its callback a single outcome.
     */
    private fun failed(name: String, error: LoadAdError, callback: (Boolean) -> Unit) {
        failCount++
        Log.d(TAG, "$name failed: ${error.message}")
        callback(false)
    }

    private fun loadBannerInto(context: Context, id: String?, set: (AdView) -> Unit, callback: (Boolean) -> Unit) {
        loadCount++
        val view = AdView(context)
        // A null id from config is passed as an empty string, and the request is still sent.
        view.setAdUnitId(id ?: "")
        view.setAdSize(AdSize.BANNER)
        view.setAdListener(object : AdListener() {
            // The slot is set only after the view has an ad, so a view that failed is never
            // stored. The listener is attached before loadAd below, so it hears the outcome.
            override fun onAdLoaded() { set(view); callback(true) }
            override fun onAdFailedToLoad(error: LoadAdError) = failed("banner", error, callback)
        })
        view.loadAd(request())
    }

    private fun loadInterstitialInto(context: Context, id: String?, set: (InterstitialAd) -> Unit, callback: (Boolean) -> Unit) {
        loadCount++
        InterstitialAd.load(context, id ?: "", request(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) { set(ad); callback(true) }
            override fun onAdFailedToLoad(error: LoadAdError) = failed("interstitial", error, callback)
        })
    }

    private fun loadAppOpenInto(context: Context, id: String?, set: (AppOpenAd) -> Unit, callback: (Boolean) -> Unit) {
        loadCount++
        AppOpenAd.load(context, id ?: "", request(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) { set(ad); callback(true) }
            override fun onAdFailedToLoad(error: LoadAdError) = failed("app open", error, callback)
        })
    }

    private fun loadNativeInto(context: Context, id: String?, set: (NativeAd) -> Unit, callback: (Boolean) -> Unit) {
        // Native success arrives through forNativeAd, and failure through the attached AdListener.
        loadCount++
        AdLoader.Builder(context, id ?: "")
            .forNativeAd { ad -> set(ad); callback(true) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) = failed("native", error, callback)
            })
            .build()
            .loadAd(request())
    }

    /**
     * A getter, so each load reads the current Settings.adConfig and picks up any change made
     * between loads.
     */
    private val config get() = Settings.adConfig

    /**
     * Each public loader pairs a config id with one slot. For example, loadBannerB reads bannerId2
     * and fills bannerAdB.
     */
    fun loadBanner(activity: Activity, callback: (Boolean) -> Unit) = loadBannerInto(activity, config.bannerId1, { bannerAd = it }, callback)
    fun loadBannerB(activity: Activity, callback: (Boolean) -> Unit) = loadBannerInto(activity, config.bannerId2, { bannerAdB = it }, callback)
    fun loadInterstitial(activity: Activity, callback: (Boolean) -> Unit) = loadInterstitialInto(activity, config.interstitialIdHcpm1, { interstitialAd = it }, callback)
    fun loadInterstitialB(activity: Activity, callback: (Boolean) -> Unit) = loadInterstitialInto(activity, config.interstitialIdHcpm2, { interstitialAdB = it }, callback)
    /**
     * loadAppOpen and loadAppOpenB both read appOpenAdId1 but fill different slots, appOpenAdA and
     * appOpenAd. loadAppOpenC reads appOpenAdId2.
     */
    fun loadAppOpen(activity: Activity, callback: (Boolean) -> Unit) = loadAppOpenInto(activity, config.appOpenAdId1, { appOpenAdA = it }, callback)
    fun loadAppOpenB(activity: Activity, callback: (Boolean) -> Unit) = loadAppOpenInto(activity, config.appOpenAdId1, { appOpenAd = it }, callback)
    fun loadAppOpenC(activity: Activity, callback: (Boolean) -> Unit) = loadAppOpenInto(activity, config.appOpenAdId2, { appOpenAdB = it }, callback)
    fun loadNative(activity: Activity, callback: (Boolean) -> Unit) = loadNativeInto(activity, config.nativeIdHcpm1, { nativeAd = it }, callback)
    fun loadNativeB(activity: Activity, callback: (Boolean) -> Unit) = loadNativeInto(activity, config.nativeIdHcpm2, { nativeAdB = it }, callback)

    fun loadRewarded(activity: Activity, callback: (Boolean) -> Unit) {
        // The rewarded unit id comes from AdsManager.adUnitId instead of Settings.adConfig.
        loadCount++
        RewardedAd.load(activity, AdsManager.adUnitId, request(), object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) { rewardedAd = ad; callback(true) }
            override fun onAdFailedToLoad(error: LoadAdError) = failed("rewarded", error, callback)
        })
    }

    // The splash's names: each loads its slot and reports whether it got an ad.
    fun setInterstitialCallback(activity: Activity, callback: (Boolean) -> Unit) = loadInterstitial(activity, callback)
    /**
     * These reuse the public loaders, so the splash's ads land in shared slots. setAppOpenCallback
     * fills appOpenAd, and setInterstitialCallback fills interstitialAd.
     */
    fun setAppOpenCallback(activity: Activity, callback: (Boolean) -> Unit) = loadAppOpenB(activity, callback)
    /**
     * freshAppOpenAd, splashAd and exitNativeAd each have their own slot. They reuse the ids of
     * appOpenAdB, interstitialAd and nativeAdB respectively.
     */
    fun setFreshAppOpenCallback(activity: Activity, callback: (Boolean) -> Unit) = loadAppOpenInto(activity, config.appOpenAdId2, { freshAppOpenAd = it }, callback)
    fun setSplashInterstitialCallback(activity: Activity, callback: (Boolean) -> Unit) = loadInterstitialInto(activity, config.interstitialIdHcpm1, { splashAd = it }, callback)
    fun setRVCallback(activity: Activity, callback: (Boolean) -> Unit) = loadRewarded(activity, callback)
    fun setExitNativeCallback(activity: Activity, callback: (Boolean) -> Unit) = loadNativeInto(activity, config.nativeIdHcpm2, { exitNativeAd = it }, callback)

    /** Shows a loaded full-screen ad of any slot; [callback] hears its dismissal or failure. */
    fun showAppOpen(activity: Activity, ad: Any, callback: FullScreenContentCallback) {
        // The ad's runtime type picks the show call, and a rewarded ad gets an empty reward
        // listener. Any other object is not shown and goes straight to
        // onAdFailedToShowFullScreenContent with code 0, so the callback hears an outcome in every
        // case.
        when (ad) {
            is AppOpenAd -> { ad.setFullScreenContentCallback(callback); ad.show(activity) }
            is InterstitialAd -> { ad.setFullScreenContentCallback(callback); ad.show(activity) }
            is RewardedAd -> { ad.setFullScreenContentCallback(callback); ad.show(activity) { } }
            else -> callback.onAdFailedToShowFullScreenContent(AdError(0, "Not a full-screen ad.", TAG))
        }
    }

    /** Shows the first loaded app-open slot; [adEvent] gets false when none is loaded. */
    fun showAppOpenAd(activity: Activity, adEvent: (Boolean) -> Unit) {
        // appOpenAd is preferred, then appOpenAdB. appOpenAdA and freshAppOpenAd are never shown
        // here. Each branch returns, so adEvent(false) runs only when both slots are null.
        appOpenAd?.let { return showAppOpen(activity, it, AppOpenAdCallback(activity, adEvent)) }
        appOpenAdB?.let { return showAppOpen(activity, it, AppOpenAdBCallback(activity, adEvent)) }
        adEvent(false)
    }

    /** Puts the first loaded native ad into [container]; answers whether one was there. */
    fun showNativeWithCallback(activity: Activity, container: FrameLayout, placeName: String, callback: (Boolean) -> Unit) {
        // The preference order is nativeAd, then nativeAdB, then exitNativeAd. The chosen ad stays
        // in its slot, so a later call can place the same ad again.
        val ad = nativeAd ?: nativeAdB ?: exitNativeAd
        if (ad == null) {
            Log.d(TAG, "no native ad for $placeName")
            return callback(false)
        }
        // Builds a minimal ad view in code: a vertical column holding a headline and a media view.
        // Both are registered on the NativeAdView before setNativeAd binds the ad.
        val view = NativeAdView(activity)
        val headline = TextView(activity)
        headline.text = ad.headline
        val media = MediaView(activity)
        val column = LinearLayout(activity)
        column.orientation = LinearLayout.VERTICAL
        column.addView(headline)
        column.addView(media)
        view.addView(column)
        view.headlineView = headline
        view.mediaView = media
        view.setNativeAd(ad)
        // Existing children are removed first, so repeated calls leave only one ad view in the
        // container.
        container.removeAllViews()
        container.addView(view)
        callback(true)
    }

    /**
     * showNative, and show below, are the same call with the result ignored.
     */
    fun showNative(activity: Activity, container: FrameLayout, placeName: String) = showNativeWithCallback(activity, container, placeName) { }

    fun show(activity: Activity, container: FrameLayout, placeName: String) = showNative(activity, container, placeName)

    /** The loader calls of the connectivity and resume paths. */
    object loader {
        // Each entry forwards to the matching outer loader, so counts and slots are shared with
        // direct calls. loadAppOpenAd fills appOpenAd through loadAppOpenB.
        fun loadBannerAd(activity: Activity, callback: (Boolean) -> Unit) = loadBanner(activity, callback)
        fun loadInterstitialAd(activity: Activity, callback: (Boolean) -> Unit) = loadInterstitial(activity, callback)
        fun loadAppOpenAd(activity: Activity, callback: (Boolean) -> Unit) = loadAppOpenB(activity, callback)
        fun loadNativeAd(activity: Activity, callback: (Boolean) -> Unit) = loadNative(activity, callback)
        fun loadSplashAd(activity: Activity, callback: (Boolean) -> Unit) = setSplashInterstitialCallback(activity, callback)
        // The place name is PendingAdViews.source, or empty when that is null. It is used only in
        // the log line written when no native ad is loaded.
        fun showAdInLayout(activity: Activity, frameLayout: FrameLayout) = showNative(activity, frameLayout, PendingAdViews.source ?: "")
    }
}

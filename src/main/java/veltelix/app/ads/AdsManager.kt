/*
 * Coordinates the app's ads from one shared static object. initAds loads the consent form, starts
 * network monitoring, registers the process and activity lifecycle hooks and initializes
 * MobileAds. After that, screens ask for full-screen ads through counters that cap how often ads
 * show, or ask for native ads placed in FrameLayout containers. Each request either uses an ad
 * already held in AdSlots (when remoteConfig.priority beats a threshold) or falls back to
 * BillingPlans, then refills any empty AdSlots entries. All counters, flags and queues live in
 * companion fields that every caller shares, and resetAdState returns them to their start values.
 */
package veltelix.app.ads

import adcallback.AdsCallback
import adevents.AdsEvent
import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner
import billing.BillingPlans
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp
import veltelix.app.models.PendingBanner
import config.RemoteConfig
import consent.AdSplashHelper
import consent.NetworkMonitor
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import startup.InitListener
import state.AdState
import util.AdUtils
import app.nativead.AdLifecycleManager as AppOpenManager

/**
 * Has no members of its own; callers use the companion, so every screen shares one set of
 * counters, flags and queued containers.
 */
class AdsManager {
    /**
     * The companion is itself the network listener and the process lifecycle observer, which is
     * why initAds passes `this` to NetworkMonitor and to ProcessLifecycleOwner.
     */
    companion object : NetworkMonitor.Listener, LifecycleEventObserver {
        private const val TAG = "AdmobManagerNative"

        /**
         * Read on process resume to pick the activity that deferred ad loads run against; the
         * resume work is skipped while it is null.
         */
        var currentActivity: Activity? = null
        lateinit var consentManager: AdSplashHelper
        var networkMonitor : NetworkMonitor? = null
        var adsCallback : AdsCallback? = null
        var canShowAd = true
        /**
         * One counter shared by requestAppOpenAd, requestInterstitial and
         * countInterstitialCapping, so calls to any of them move the same cap forward.
         */
        var interstitialCount = 0
        var adsReady = false
        /**
         * Set by countInterstitialCapping when the counter reaches a multiple of
         * interstitialEvery; showInterstitialIfDue uses it and clears it.
         */
        var interstitialDue = false
        /**
         * False after launch or resetAdState; the first request then shows an ad at once without
         * counting it.
         */
        var firstLoadDone = false
        var resumeAdPending = false
        var resumeOpenAdPending = false

        /**
         * A single instance whose noAds, priority, interstitialEvery, noAdsCount and delayMs
         * settings drive every decision in this object.
         */
        val remoteConfig = RemoteConfig()

        var adUnitId: String = ""

        var appOpenManager: AppOpenManager? = null


        /**
         * With the default 0, native ads are only attempted when remoteConfig.noAdsCount is at
         * least 1.
         */
        var noAdsThreshold : Int = 0
        /**
         * remoteConfig.priority must be strictly greater than this value before an AdSlots ad is
         * chosen over the BillingPlans fallback; with 0, a priority of 1 or more is enough.
         */
        var openAdThreshold : Int = 0
        var maxAdRetries: Int = 0

        private val adStatus = MutableLiveData<AdState?>()

        /**
         * FIFO queue of containers that got a placeholder layout instead of a loaded ad;
         * duplicates are kept out with contains().
         */
        val pendingContainers = LinkedList<PendingBanner>()

        /**
         * LiveData.observeForever asserts it runs on the main thread, so the companion must first
         * be touched on the main thread.
         */
        init {
            adStatus.observeForever(StatusFunction)
        }

        /**
         * Precondition: context must be the Application, because of the cast below. The consent
         * helper and the network monitor are created only once, so later calls keep the first
         * instances but still update adUnitId.
         */
        @JvmStatic
        fun initAds(
            context: Context,
            inAppUpdatePackage: String,
            adUnitId: String,
            initialized: TranslatorApp.AdsInitCallback
        ) {
            this.adUnitId = adUnitId

            if (!::consentManager.isInitialized) {
                consentManager = AdSplashHelper.instance(context).also {
                    // The consent form is only loaded when UMP reports one is available. A failure
                    // is only logged, and consentForm stays unset.
                    if (it.consentInformation.isConsentFormAvailable) {
                        UserMessagingPlatform.loadConsentForm(
                            context,
                            { form ->
                                it.consentForm = form
                            },
                            { error ->
                                Log.w(TAG, "loadConsentForm failed: ${error.message}")
                            }
                        )
                    }
                }
            }

            if (networkMonitor == null) {
                networkMonitor = NetworkMonitor(this)
            }

            // Adding the same observer again to a LifecycleRegistry has no effect, so only one
            // resume callback reaches onStateChanged.
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)

            (context as Application).registerActivityLifecycleCallbacks(ActivityTracker())

            // InitListener wraps the caller's callback, so the app learns of SDK readiness through
            // it and not through this method's return.
            MobileAds.initialize(context, InitListener(initialized))
        }

        /**
         * Starts a load only for slots that are still null, so calling it on every request does
         * not reload ads already held. The pairing is shifted for app-open slots: appOpenAdA uses
         * loadAppOpen, appOpenAd uses loadAppOpenB, and appOpenAdB uses loadAppOpenC.
         */
        fun ensureAdsLoaded(activity: Activity) {
            if (AdSlots.bannerAd == null) AdSlots.loadBanner(activity) { }
            if (AdSlots.bannerAdB == null) AdSlots.loadBannerB(activity) { }
            if (AdSlots.interstitialAd == null) AdSlots.loadInterstitial(activity) { }
            if (AdSlots.interstitialAdB == null) AdSlots.loadInterstitialB(activity) { }
            if (AdSlots.appOpenAdA == null) AdSlots.loadAppOpen(activity) { }
            if (AdSlots.appOpenAd == null) AdSlots.loadAppOpenB(activity) { }
            if (AdSlots.appOpenAdB == null) AdSlots.loadAppOpenC(activity) { }
            if (AdSlots.nativeAd == null) AdSlots.loadNative(activity) { }
            if (AdSlots.nativeAdB == null) AdSlots.loadNativeB(activity) { }
            if (AdSlots.rewardedAd == null) AdSlots.loadRewarded(activity) { }
        }

        /**
         * Applies no frequency cap; callers such as requestAppOpenAd decide whether to call it.
         */
        fun showAppOpenAd(activity: Activity, adEvent: (Boolean) -> Unit) {
            when {
                remoteConfig.noAds -> {
                    adEvent(false)
                }
                // Example: priority 5, openAdThreshold 0, and only rewardedAd held means
                // hasPreloadedAd() is true, so AdSlots shows the ad and nothing is refilled here.
                hasPreloadedAd() && remoteConfig.priority > openAdThreshold -> {
                    AdSlots.showAppOpenAd(activity, adEvent)
                }
                else -> {
                    // The fallback reports true whenever BillingPlans invokes its lambda, and it
                    // then starts loads for any of the five preloadable slots whose loaded flag is
                    // still false.
                    BillingPlans.showInterstitial(activity) { adEvent(true) }
                    if (!AdSlots.appOpenLoaded) {
                        AdSlots.loadAppOpenB(activity) { }
                    }
                    if (!AdSlots.appOpenBLoaded) {
                        AdSlots.loadAppOpenC(activity) { }
                    }
                    if (!AdSlots.nativeLoaded) {
                        AdSlots.loadNative(activity) { }
                    }
                    if (!AdSlots.nativeBLoaded) {
                        AdSlots.loadNativeB(activity) { }
                    }
                    if (!AdSlots.rewardedLoaded) {
                        AdSlots.loadRewarded(activity) { }
                    }
                }
            }
        }

        /**
         * Clears every AdSlots ad and counter and every cap flag here. It re-arms the one-shot
         * NATIVE_INFLATION and ADS_RESPONSE_MATCHED reports by setting their pending flags back to
         * true. It does not touch pendingContainers, the resume flags, thresholds or remoteConfig.
         */
        fun resetAdState() {
            AdSlots.bannerAd = null
            AdSlots.bannerAdB = null
            AdSlots.interstitialAd = null
            AdSlots.interstitialAdB = null
            AdSlots.appOpenAdA = null
            AdSlots.adStateHolder = null
            AdSlots.appOpenAd = null
            AdSlots.appOpenAdB = null
            AdSlots.nativeAd = null
            AdSlots.nativeAdB = null
            AdSlots.rewardedAd = null
            AdSlots.loadCount = 0
            AdSlots.retryCount = 0
            AdSlots.failCount = 0
            interstitialCount = 0
            adsCallback = null
            interstitialDue = false
            firstLoadDone = false
            canShowAd = true
            nativeAdLoaded = false
            nativeAttempts = 0
            nativeInflationPending = true
            interstitialLoaded = false
            interstitialAttempts = 0
            responseMatchPending = true
        }

        @JvmStatic
        fun showInterstitialIfDue(activity: Activity, adEvent: (Boolean) -> Unit = {}) {
            when {
                remoteConfig.noAds -> adEvent(false)
                !interstitialDue -> adEvent(false)
                // Same choice as showAppOpenAd, except the fallback goes through
                // InterstitialCallback instead of always reporting true.
                hasPreloadedAd() && remoteConfig.priority > openAdThreshold -> {
                    AdSlots.showAppOpenAd(activity, adEvent)
                }
                else -> {
                    BillingPlans.showInterstitial(activity, InterstitialCallback(adEvent))
                    if (!AdSlots.appOpenLoaded) AdSlots.loadAppOpenB(activity) { }
                    if (!AdSlots.appOpenBLoaded) AdSlots.loadAppOpenC(activity) { }
                    if (!AdSlots.nativeLoaded) AdSlots.loadNative(activity) { }
                    if (!AdSlots.nativeBLoaded) AdSlots.loadNativeB(activity) { }
                    if (!AdSlots.rewardedLoaded) AdSlots.loadRewarded(activity) { }
                }
            }
            // Cleared after any branch, including noAds and the case where nothing was due, so one
            // countInterstitialCapping milestone leads to at most one show.
            interstitialDue = false
        }

        /**
         * An offline device gets false at once, before the slots are refilled or the counter
         * moves.
         */
        @JvmStatic
        fun requestAppOpenAd(activity: Activity, callback: (Boolean) -> Unit) {
            if (!AdUtils.isOnline(activity)) return callback(false)
            ensureAdsLoaded(activity)
            if (!firstLoadDone) {
                firstLoadDone = true
                showAppOpenAd(activity, callback)
                return
            }
            // Example with interstitialEvery 3: after the first free show, later calls count 1 and
            // 2 and report false, and the call that counts 3 shows an ad.
            interstitialCount += 1
            if (interstitialCount % remoteConfig.interstitialEvery != 0) return callback(false)
            showAppOpenAd(activity, callback)
        }

        /**
         * Only marks an ad as due; nothing is shown until showInterstitialIfDue runs.
         */
        @JvmStatic
        fun countInterstitialCapping(activity: Activity) {
            ensureAdsLoaded(activity)
            interstitialCount++
            CoroutineScope(Dispatchers.IO).launch {
                // Runs on the IO dispatcher on every call, writing false under consent_next_time
                // in the preference file named packageName + "consent".
                activity.getSharedPreferences(
                    activity.packageName + "consent",
                    Context.MODE_PRIVATE
                ).edit { putBoolean("consent_next_time", false) }
            }
            // Example: the counter is at 2 and interstitialEvery is 3, so this call raises it to 3
            // and marks an ad due.
            if (interstitialCount % remoteConfig.interstitialEvery == 0) {
                interstitialDue = true
            }
        }

        /**
         * Same gating as requestAppOpenAd, but the show goes through showAdWithFallback, which
         * picks a specific slot.
         */
        @JvmStatic
        fun requestInterstitial(activity: Activity, callback: (Boolean) -> Unit) {
            if (!AdUtils.isOnline(activity)) return callback(false)
            ensureAdsLoaded(activity)
            if (!firstLoadDone) {
                firstLoadDone = true
                showAdWithFallback(activity, callback)
                return
            }
            interstitialCount += 1
            if (interstitialCount % remoteConfig.interstitialEvery != 0) return callback(false)
            showAdWithFallback(activity, callback)
        }

        @JvmStatic
        fun showNativeAdWithCallback(
            activity: Activity,
            container: FrameLayout,
            callingPlaceName: String,
            callback: (Boolean) -> Unit
        ) {
            when {
                // Native placement is only attempted when noAdsCount exceeds noAdsThreshold and
                // ads are not turned off; otherwise the caller gets false at once.
                remoteConfig.noAdsCount > noAdsThreshold && !remoteConfig.noAds -> run {
                    // contains and remove match by PendingBanner's equals, so this fresh entry
                    // only finds a queued one if equals compares container and place name.
                    val entry = PendingBanner(container, callingPlaceName)
                    AdUtils.setupContainer(activity, container, "withNoAds", callingPlaceName)
                    // Checks a different set of slots than hasPreloadedAd: the banners, the
                    // interstitials and appOpenAdA.
                    val preloaded = AdSlots.bannerAd != null || AdSlots.bannerAdB != null ||
                            AdSlots.interstitialAd != null || AdSlots.interstitialAdB != null ||
                            AdSlots.appOpenAdA != null
                    if (preloaded) {
                        AdSlots.showNativeWithCallback(activity, container, callingPlaceName, callback)
                        // The container has been handed to AdSlots, so any earlier placeholder
                        // entry for it is dropped from the queue.
                        pendingContainers.remove(entry)
                        return@run
                    }

                    container.removeAllViews()
                    // When the place name maps to no layout resource, the container is simply left
                    // empty.
                    val view = AdUtils.layoutRes(AdUtils.layoutKey(callingPlaceName))?.let { id ->
                        LayoutInflater.from(activity).inflate(id, null, false)
                    }
                    if (view != null) container.addView(view)
                    if (!pendingContainers.contains(entry)) pendingContainers.offer(entry)
                    // Schedules the placeholder cleanup after remoteConfig.delayMs whichever
                    // branch follows.
                    attachShimmerRemover(container)
                    when {
                        // With adStateHolder set, AdSlots is asked to show even though none of the
                        // checked slots is loaded. In both branches, slots whose loadedA–loadedE
                        // flag is false start loading.
                        AdSlots.adStateHolder != null -> {
                            AdSlots.showNativeWithCallback(activity, container, callingPlaceName, callback)
                            if (!AdSlots.loadedA) AdSlots.loadBanner(activity) { }
                            if (!AdSlots.loadedB) AdSlots.loadBannerB(activity) { }
                            if (!AdSlots.loadedC) AdSlots.loadInterstitial(activity) { }
                            if (!AdSlots.loadedD) AdSlots.loadInterstitialB(activity) { }
                            if (!AdSlots.loadedE) AdSlots.loadAppOpen(activity) { }
                        }
                        else -> {
                            // Reports false before the loads start, so the caller learns
                            // immediately that nothing was shown.
                            callback(false)
                            if (!AdSlots.loadedA) AdSlots.loadBanner(activity) { }
                            if (!AdSlots.loadedB) AdSlots.loadBannerB(activity) { }
                            if (!AdSlots.loadedC) AdSlots.loadInterstitial(activity) { }
                            if (!AdSlots.loadedD) AdSlots.loadInterstitialB(activity) { }
                            if (!AdSlots.loadedE) AdSlots.loadAppOpen(activity) { }
                        }
                    }
                }
                else -> callback(false)
            }
        }

        /**
         * Follows the same steps as showNativeAdWithCallback without reporting a result; when the
         * gate fails, it does nothing at all.
         */
        @JvmStatic
        fun showNativeAd(activity: Activity, container: FrameLayout, callingPlaceName: String) {
            when {
                remoteConfig.noAdsCount > noAdsThreshold && !remoteConfig.noAds -> run {
                    val entry = PendingBanner(container, callingPlaceName)
                    AdUtils.setupContainer(activity, container, "withNoAds", callingPlaceName)
                    val preloaded = AdSlots.bannerAd != null || AdSlots.bannerAdB != null ||
                            AdSlots.interstitialAd != null || AdSlots.interstitialAdB != null ||
                            AdSlots.appOpenAdA != null
                    if (preloaded) {
                        AdSlots.showNative(activity, container, callingPlaceName)
                        pendingContainers.remove(entry)
                        return@run
                    }
                    inflateIntoLayout(container, callingPlaceName)

                    if (!pendingContainers.contains(entry)) pendingContainers.offer(entry)
                    attachShimmerRemover(container)
                    when {
                        AdSlots.adStateHolder != null -> {
                            AdSlots.showNative(activity, container, callingPlaceName)
                            if (!AdSlots.loadedA) AdSlots.loadBanner(activity) { }
                            if (!AdSlots.loadedB) AdSlots.loadBannerB(activity) { }
                            if (!AdSlots.loadedC) AdSlots.loadInterstitial(activity) { }
                            if (!AdSlots.loadedD) AdSlots.loadInterstitialB(activity) { }
                            if (!AdSlots.loadedE) AdSlots.loadAppOpen(activity) { }
                        }
                        else -> {
                            if (!AdSlots.loadedA) AdSlots.loadBanner(activity) { }
                            if (!AdSlots.loadedB) AdSlots.loadBannerB(activity) { }
                            if (!AdSlots.loadedC) AdSlots.loadInterstitial(activity) { }
                            if (!AdSlots.loadedD) AdSlots.loadInterstitialB(activity) { }
                            if (!AdSlots.loadedE) AdSlots.loadAppOpen(activity) { }
                        }
                    }
                }
            }
        }

        /**
         * Exceptions are printed and swallowed, so a failed inflation leaves the container empty
         * instead of reaching the caller.
         */
        fun inflateIntoLayout(layout: FrameLayout, placeName: String) {
            try {
                layout.removeAllViews()
                // The container is cleared before this check, so turning ads off also empties any
                // placeholder already shown.
                if (remoteConfig.noAds) return

                val res = AdUtils.layoutRes(AdUtils.layoutKey(placeName)) ?: run {
                    layout.addView(null)
                    return
                }
                val view = LayoutInflater.from(layout.context).inflate(res, null, false)
                layout.addView(view)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The delay runs on IO and ShimmerRemover runs as the block on Main, so view changes
         * happen on the UI thread. The coroutine has its own scope and is not tied to any screen's
         * lifecycle.
         */
        fun attachShimmerRemover(layout: FrameLayout) {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    delay(remoteConfig.delayMs)
                    withContext(Dispatchers.Main, ShimmerRemover(layout))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Only these five slots count as preloaded for full-screen requests; banners,
         * interstitials and appOpenAdA are not included.
         */
        private fun hasPreloadedAd() = AdSlots.appOpenAd != null ||
                AdSlots.appOpenAdB != null ||
                AdSlots.nativeAd != null ||
                AdSlots.nativeAdB != null || AdSlots.rewardedAd != null

        /**
         * The first request and every capped request from requestInterstitial end here.
         */
        private fun showAdWithFallback(activity: Activity, callback: (Boolean) -> Unit) {
            when {
                remoteConfig.noAds -> {
                    callback(false)
                }

                hasPreloadedAd() && remoteConfig.priority > openAdThreshold -> {
                    // Slots are tried in a fixed order: appOpenAd, appOpenAdB, nativeAd,
                    // nativeAdB, rewardedAd. Each one gets its own callback type. Using a later
                    // slot refills the earlier slots whose loaded flags are false.
                    AdSlots.appOpenAd?.let {
                        AdSlots.showAppOpen(activity, it, AppOpenAdCallback(activity, callback))
                    } ?: AdSlots.appOpenAdB?.let {
                        AdSlots.showAppOpen(activity, it, AppOpenAdBCallback(activity, callback))
                        if (!AdSlots.appOpenLoaded) AdSlots.loadAppOpenB(activity) { }
                    } ?: AdSlots.nativeAd?.let {
                        AdSlots.showAppOpen(activity, it, NativeAdCallback(activity, callback))
                        if (!AdSlots.appOpenLoaded) AdSlots.loadAppOpenB(activity) { }
                        if (!AdSlots.appOpenBLoaded) AdSlots.loadAppOpenC(activity) { }
                    } ?: AdSlots.nativeAdB?.let {
                        AdSlots.showAppOpen(activity, it, NativeAdBCallback(activity, callback))
                        if (!AdSlots.appOpenLoaded) AdSlots.loadAppOpenB(activity) { }
                        if (!AdSlots.appOpenBLoaded) AdSlots.loadAppOpenC(activity) { }
                        if (!AdSlots.nativeLoaded) AdSlots.loadNative(activity) { }
                    } ?: AdSlots.rewardedAd?.let {
                        AdSlots.showAppOpen(activity, it, RewardedAdCallback(activity, callback))
                        if (!AdSlots.appOpenLoaded) AdSlots.loadAppOpenB(activity) { }
                        if (!AdSlots.appOpenBLoaded) AdSlots.loadAppOpenC(activity) { }
                        if (!AdSlots.nativeLoaded) AdSlots.loadNative(activity) { }
                        if (!AdSlots.nativeBLoaded) AdSlots.loadNativeB(activity) { }
                    } ?: run {
                        callback(false)
                        if (!AdSlots.appOpenLoaded) AdSlots.loadAppOpenB(activity) { }
                        if (!AdSlots.appOpenBLoaded) AdSlots.loadAppOpenC(activity) { }
                        if (!AdSlots.nativeLoaded) AdSlots.loadNative(activity) { }
                        if (!AdSlots.nativeBLoaded) AdSlots.loadNativeB(activity) { }
                        if (!AdSlots.rewardedLoaded) AdSlots.loadRewarded(activity) { }
                    }
                }
                else ->  {
                    // The fallback reports true whenever BillingPlans.openAd invokes its lambda.
                    BillingPlans.openAd(activity) { callback(true) }
                    if (!AdSlots.appOpenLoaded) AdSlots.loadAppOpenB(activity) { }
                    if (!AdSlots.appOpenBLoaded) AdSlots.loadAppOpenC(activity) { }
                    if (!AdSlots.nativeLoaded) AdSlots.loadNative(activity) { }
                    if (!AdSlots.nativeBLoaded) AdSlots.loadNativeB(activity) { }
                    if (!AdSlots.rewardedLoaded) AdSlots.loadRewarded(activity) { }
                }
            }
        }

        /**
         * Only ON_RESUME is handled. Each pending flag starts its own loader on Main with the
         * current activity, and this method does not clear the flags.
         */
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    if (resumeAdPending) {
                        val activity = currentActivity
                        if (activity != null) {
                            CoroutineScope(Dispatchers.Main).launch(block = StateChangedBannerLoader(activity))
                        }
                    }

                    if (resumeOpenAdPending) {
                        val activity = currentActivity
                        if (activity != null) {
                            CoroutineScope(Dispatchers.Main).launch(block = StateChangedInterstitialLoader(activity))
                        }
                    }
                }

                else -> {}
            }
        }

        /**
         * Both coroutines are launched on every change with the new state, first the consent
         * handler and then the native loader.
         */
        override fun onNetworkConnectionChanged(isConnected: Boolean) {
            val state = if (isConnected) "Connected" else "Disconnected"
            Log.d(TAG, "onNetworkConnectionChanged: $state ")
            CoroutineScope(Dispatchers.Main).launch(block = NetworkChangeConsent(isConnected))
            CoroutineScope(Dispatchers.Main).launch(block = NativeAdLoader(isConnected))
        }

        /**
         * One-shot guard: NATIVE_INFLATION is sent at most once until resetAdState sets this back
         * to true.
         */
        private var nativeInflationPending = true

        /**
         * One-shot guard for ADS_RESPONSE_MATCHED, re-armed only by resetAdState.
         */
        private var responseMatchPending = true

        private var interstitialAttempts = 0

        private var nativeAttempts = 0

        /**
         * Set only by a retry report for ad index 1, never by a first attempt.
         */
        private var nativeAdLoaded = false

        private var interstitialLoaded = false

        /**
         * Every report counts as an attempt, whether it succeeded or failed.
         */
        fun onNativeAttempt(adIndex: Int, isRetry: Boolean) {
            // Example: reports (0, false), (0, false), (0, false) send the event on the third
            // call. A single (1, true) report sends it on the first call.
            if (adIndex == 1 && isRetry) {
                nativeAdLoaded = true
            }
            nativeAttempts++
            if (nativeInflationPending && (nativeAdLoaded || nativeAttempts >= 3)) {
                // Cleared before invoking the callback, so later reports only raise the counter.
                nativeInflationPending = false
                adsCallback!!.invoke(AdsEvent.NATIVE_INFLATION)
            }
        }

        // Reports once both the interstitial and the native side have a result (or three attempts each)
        fun onInterstitialAttempt(adIndex: Int, isRetry: Boolean) {
            // Marks success only on a retry report for ad index 1.
            if (adIndex == 1 && isRetry) {
                interstitialLoaded = true
            }
            // The native side is checked only inside this method, so a native result that arrives
            // after the last interstitial report does not send the event by itself.
            interstitialAttempts++
            if (responseMatchPending && (interstitialLoaded || interstitialAttempts >= 3) &&
                (nativeAdLoaded || nativeAttempts >= 3)
            ) {
                // Cleared first so that the event is reported once per reset.
                responseMatchPending = false
                adsCallback!!.invoke(AdsEvent.ADS_RESPONSE_MATCHED)
            }
        }

        /** A screen that shows this stack's ads is resumed: the ads put off until then are shown. */
        fun onResume() = onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_RESUME)
    }
}

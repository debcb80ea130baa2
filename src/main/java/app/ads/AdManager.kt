/*
 * Requests, caches and renders AdMob ads (native, adaptive collapsible banner and interstitial),
 * reading limits, IDs and colours from Settings.adConfig and keeping every counter, loading flag,
 * job and cached ad in AdGlobals. Each native tier (HCPM1, HCPM2, MCPM1, MCPM2, LCPM) follows the
 * same path: it passes the shared skip gates and its own loading flag, builds an AdLoader through
 * createNativeAdLoaderBuilder, increments the shared native counter, sets its flag and hands the
 * loader to AdGlobals.adCache under a tier key. showNativeAd renders the first cached ad in a
 * fixed priority order and re-requests the tiers above the one it used. The two inflate methods
 * turn a NativeAd into a layout chosen from the placement name. Interstitial display goes through
 * a consent check before AdConsentListener takes over, and no method here clears a loading flag or
 * adInitialized once set.
 */
package app.ads

import ui.binding.NativeAdSlotBinding as Session
import app.translate.flow.EventListener
import colors.ColorTinter
import app.translate.ConfigStore
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import kotlin.jvm.internal.Ref
import consent.ConsentFormCallback
import app.layout.ViewModeMapper
import app.placement.AdPlacement
import translation.ConsentCallback
import app.helper.AppUtils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** An ad slot's callback: told a Boolean (loaded, shown) or the loaded NativeAd. */
typealias AdEvent = (Any?) -> Any?

class AdManager {
    // Every member is @JvmStatic so Java callers can reach it as AdManager.method(); the companion
    // holds no state of its own, and all mutable state lives in AdGlobals and Settings.
    companion object {
        /** The session's ad event streams (AdEventListener emits, the app's collectors read). */
        @JvmStatic
        val events: app.session.SessionTracker
            get() = AdGlobals.sessionTracker


        /**
         * Compares Settings.interstitialThreshold with adConfig.bannerReloadCounter. If the
         * threshold is strictly greater, it only sets interstitialLimitReached; if it is equal or
         * lower, it launches clearFirstNativeAdCoroutine instead. Example: threshold 3 and counter
         * 2 set the flag; threshold 2 and counter 2 launch the coroutine. Nothing here sets the
         * flag back to false.
         */
        @JvmStatic
        fun checkInterstitialCounter() {
            if (Settings.interstitialThreshold > Settings.adConfig.bannerReloadCounter) {
                Settings.interstitialLimitReached = true
            } else {
                // A new Main-dispatcher scope is made per call and is bound to no lifecycle, so
                // the launched work is not cancelled when the calling screen goes away.
                CoroutineScope(Dispatchers.Main).launch { clearFirstNativeAdCoroutine() }
            }
        }

        /**
         * Launches clearSecondNativeAdCoroutine once adConfig.nativeReloadCounter has reached
         * Settings.bannerThreshold. Example: threshold 5 with counter 5 or 6 launches it, and
         * counter 4 does nothing. Unlike checkInterstitialCounter, the below-threshold case sets
         * no flag.
         */
        @JvmStatic
        fun checkDeferredRequestCounter() {
            if (Settings.bannerThreshold <= Settings.adConfig.nativeReloadCounter) {
                CoroutineScope(Dispatchers.Main).launch { clearSecondNativeAdCoroutine() }
            }
        }

        /**
         * True when any of four gates holds: the isOn switch reads "off", there is no network,
         * adConfig.inApp is set, or the native request counter has reached
         * adConfig.nativeRequests. Example: a cap of 5 with 5 requests already made skips the ad,
         * and a cap of 0 skips every native request. All five native tiers share this one counter
         * and cap.
         */
        @JvmStatic
        fun shouldSkipNativeAd(context: Activity): Boolean {
            val config = Settings.adConfig
            // Lowercasing first makes the switch case-insensitive, so "OFF" and "Off" also turn
            // ads off.
            val layoutMode = config.isOn.lowercase()
            return layoutMode == "off" ||
                    !AppUtils.isNetworkAvailable(context) ||
                    config.inApp ||
                    AdGlobals.nativeRequestCount >= config.nativeRequests
        }

        /**
         * Uses the same gates as shouldSkipNativeAd, but the cap is adConfig.interstitialRequests
         * and the counter is AdGlobals.adEventCount, which loadInterstitialAd increments for each
         * interstitial request it hands to adCache.
         */
        @JvmStatic
        fun shouldSkipInterstitialAd(context: Activity): Boolean {
            val config = Settings.adConfig
            val layoutMode = config.isOn.lowercase()
            return layoutMode == "off" ||
                    !AppUtils.isNetworkAvailable(context) ||
                    config.inApp ||
                    AdGlobals.adEventCount >= config.interstitialRequests
        }

        /**
         * Uses the same gates again, this time on AdGlobals.bannerRequestCount against
         * adConfig.bannerRequests. It accepts any Context, not only an Activity, because it needs
         * the context only for the network check.
         */
        @JvmStatic
        fun shouldSkipBannerAd(context: Context): Boolean {
            val config = Settings.adConfig
            val layoutMode = config.isOn.lowercase()
            return layoutMode == "off" ||
                    !AppUtils.isNetworkAvailable(context) ||
                    config.inApp ||
                    AdGlobals.bannerRequestCount >= config.bannerRequests
        }

        /**
         * Requests the MCPM1-tier native ad. The loaded NativeAd reaches nativeAdSetterE through
         * NativeLoadListener, and load events reach adEvent through a NativeAdListener built with
         * the value 2.
         */
        @JvmStatic
        fun loadMcpm1NativeAd(
            adManager: AdManager,
            context: Activity,
            adEvent: AdEvent
        ) {
            // Returns without calling adEvent when an MCPM1 request is already in flight or a skip
            // gate holds. The flag check stops two requests of the same tier from overlapping.
            if (AdGlobals.nativeMcpmLoading || shouldSkipNativeAd(context)) return
            val config = Settings.adConfig
            // The builder gets the unit ID and the setter callback; the ad listener is attached
            // next, and build() runs only if the ID passes the check below.
            val builder = createNativeAdLoaderBuilder(context, config.nativeIdMcpm1, NativeAdSetter.nativeAdSetterE)
            builder.withAdListener(
                NativeAdListener(
                    adEvent,
                    context, 2)
            )
            // The request goes ahead only if the configured unit ID contains "ca", matched
            // case-sensitively. If not, it writes only a debug log, and no counter or flag
            // changes, so a later call tries again.
            if (
                config.nativeIdMcpm1.contains("ca", false)
            ) {
                // The shared counter is incremented and the tier flag set before the loader goes
                // to adCache under the key "MCPM1". Nothing in this file clears the flag, so
                // further MCPM1 requests stay blocked until other code resets it.
                AdGlobals.nativeRequestCount++
                AdGlobals.nativeMcpmLoading = true
                AdGlobals.adCache.requestNative(builder.build(), "MCPM1")
            } else {
                Log.d(
                    "MyKey",
                    "Native MCPM 1 Request will not Process because Id not matched :" + config.nativeIdMcpm1 + " "
                )
            }
        }

        /**
         * Requests the second MCPM tier. It differs from loadMcpm1NativeAd in four ways: it uses
         * nativeMcpmTwoLoading as its guard, the setter is nativeAdSetterF, the listener is a
         * FallbackAdListener built with 1, and the callback may be null.
         */
        @JvmStatic
        fun loadMcpm2NativeAd(context: Activity, nativeAdEventListener: AdEvent?) {
            if (AdGlobals.nativeMcpmTwoLoading || shouldSkipNativeAd(context)) return
            val config = Settings.adConfig
            val builder = createNativeAdLoaderBuilder(context, config.nativeIdMcpm2, NativeAdSetter.nativeAdSetterF)
            builder.withAdListener(
                FallbackAdListener(
                    nativeAdEventListener,
                    context, 1)
            )
            // Uses the same "ca" check on the unit ID as the other tiers; a non-matching ID only
            // logs.
            if (
                config.nativeIdMcpm2.contains("ca", false)
            ) {
                // This tier is queued under "MCPM" rather than "MCPM2", while still adding to the
                // shared native counter.
                AdGlobals.nativeRequestCount++
                AdGlobals.nativeMcpmTwoLoading = true
                AdGlobals.adCache.requestNative(builder.build(), "MCPM")
            } else {
                Log.d(
                    "MyKey",
                    "Native MCPM 2 Request will not Process because Id not matched :" + config.nativeIdMcpm2 + " "
                )
            }
        }

        /**
         * Requests the HCPM1 tier, which showNativeAd always re-requests whenever that tier is not
         * loading. The setter is bannerAdSetter and the listener is a NativeAdListener built with
         * 0.
         */
        @JvmStatic
        fun loadHcpm1NativeAd(
            adManager: AdManager,
            context: Activity,
            adEvent: AdEvent
        ) {
            // The log evaluates shouldSkipNativeAd before the guard does, so the skip gates,
            // including the network lookup, run twice per call.
            Log.e(
                "RELEASE_TESTING",
                "native hcpm1 id: " + AdGlobals.nativeHcpm1Loading + " and  " + shouldSkipNativeAd(context) + " "
            )
            // The double negation reduces to "loading || skip": it returns exactly when the tier
            // is already loading or a gate holds, like the other tiers.
            if ( ! (!AdGlobals.nativeHcpm1Loading && !shouldSkipNativeAd(context))) return
            
            val config = Settings.adConfig
            Log.e("RELEASE_TESTING", "native hcpm1 id: " + config.nativeIdHcpm1 + "  ")
            val builder = createNativeAdLoaderBuilder(context, config.nativeIdHcpm1, NativeAdSetter.bannerAdSetter)
            builder.withAdListener(
                NativeAdListener(
                    adEvent,
                    context, 0)
            )
            // The unit ID must contain "ca" (case-sensitive). Otherwise the call only logs, and
            // the counter and flag stay unchanged.
            if (config.nativeIdHcpm1.contains("ca", false)) {
                // The counter and flag are set before the loader is queued under "HCPM1". From
                // then on, every showNativeAd branch that checks nativeHcpm1Loading skips this
                // tier.
                AdGlobals.nativeRequestCount++
                AdGlobals.nativeHcpm1Loading = true
                AdGlobals.adCache.requestNative(builder.build(), "HCPM1")
            } else {
                Log.d(
                    "MyKey",
                    "Native HCPM 1 Request will not Process because Id not matched :" + config.nativeIdHcpm1 + " "
                )
            }
        }

        /**
         * Requests the HCPM2 tier with setter interstitialAdSetter and a NativeAdListener built
         * with 1. It uses the same combined guard as HCPM1, so it returns when HCPM2 is loading or
         * a skip gate holds.
         */
        @JvmStatic
        fun loadHcpm2NativeAd(context: Activity, adEvent: AdEvent) {
            if ( !(!AdGlobals.nativeHcpm2Loading && !shouldSkipNativeAd(context))) return
            val config = Settings.adConfig
            Log.e("RELEASE_TESTING", "native hcpm1 id: " + config.nativeIdHcpm2)
            val builder = createNativeAdLoaderBuilder(context, config.nativeIdHcpm2, NativeAdSetter.interstitialAdSetter)
            builder.withAdListener(NativeAdListener(adEvent, context, 1))
            // The same "ca" check guards the request, and a non-matching ID only logs.
            if (config.nativeIdHcpm2.contains("ca", false)) {
                AdGlobals.nativeRequestCount++
                AdGlobals.nativeHcpm2Loading = true

                // The loader is queued in adCache under "HCPM2" after the counter and flag are
                // updated.
                AdGlobals.adCache.requestNative(builder.build(), "HCPM2")

                // The log is written as soon as the request is queued, so it does not show that an
                // ad has loaded.
                Log.i("MyKey","loadNativeAdHCPM2: Ad requested")
            } else {
                Log.d(
                    "MyKey",
                    "Native HCPM 2 Request will not Process because Id not matched :" + config.nativeIdHcpm2 + " "
                )
            }
        }

        /**
         * Requests the LCPM tier, the lowest one in showNativeAd's order, with setter
         * nativeAdSetterG and a FallbackAdListener built with 0. The callback may be null.
         */
        @JvmStatic
        fun loadLcpmNativeAd(
            adManager: AdManager,
            context: Activity,
            nativeAdEventListener: AdEvent?
        ) {
            if (AdGlobals.nativeLcpmLoading || shouldSkipNativeAd(context)) return
            val config = Settings.adConfig
           
            // The builder is made before the ID check, so for a non-matching ID the builder and
            // its listener are created and then dropped.
            val builder = createNativeAdLoaderBuilder(context, config.nativeIdLcpm, NativeAdSetter.nativeAdSetterG)
            builder.withAdListener(
                FallbackAdListener(
                    nativeAdEventListener,
                    context, 0)
            )
            val uniqueId = config.nativeIdLcpm
            // The unit ID must contain "ca" (case-sensitive) before the counter, the flag and the
            // "LCPM" queue entry change.
            if (uniqueId.contains("ca", false)) {
                AdGlobals.nativeRequestCount++
                AdGlobals.nativeLcpmLoading = true
                AdGlobals.adCache.requestNative(builder.build(), "LCPM")
            } else {
                Log.d(
                    "MyKey",
                    "Native LCPM  Request will not Process because Id not matched :$uniqueId "
                )
            }
        }

        /**
         * Starts an AdLoader.Builder for the given activity and unit ID, with a NativeLoadListener
         * built with 0 that passes each loaded NativeAd to the given callback. The ID is not
         * checked here; callers attach their own ad listener, apply the "ca" check and call
         * build().
         */
        @JvmStatic
        fun createNativeAdLoaderBuilder(
            activity: Activity,
            uniqueId: String,
            nativeAdEventListener: AdEvent
        ): AdLoader.Builder =
            AdLoader.Builder(activity, uniqueId)
                .forNativeAd(
                    NativeLoadListener(
                        0, nativeAdEventListener
                    )
                )

        /**
         * Loads an adaptive collapsible banner into container. If adConfig.inApp is set or there
         * is no network, it does nothing. If AdGlobals.searchController holds false, it hands the
         * whole call to nativeAdSpecialLoader. Otherwise it replaces this place's lifecycle
         * observer, restarts the refresh job and loads a new AdView. adLoaded goes only to
         * bannerRefreshTask, nativeAdSpecialLoader and the observer.
         */
        @JvmStatic
        fun loadBannerAd(
            adLoaded: AdEvent,
            activity: Activity,
            container: FrameLayout,
            lifecycleOwner: LifecycleOwner?,
            adPlacement: AdPlacement,
            callingPlaceName: String
        ) {
            val config = Settings.adConfig
            val adsDisabled = config.inApp
            if (adsDisabled || !AppUtils.isNetworkAvailable(activity)) return
            val isInterstitialDismissed = AdGlobals.searchController
            Log.e("BAN_ADS", "isInterstitialDismissed: " + isInterstitialDismissed.value)
            // Only a value equal to false defers the load to a coroutine; any other value
            // continues with the direct load below in the same call.
            if (isInterstitialDismissed.value == false) {
                // Interstitial not dismissed yet: hand the banner load over to a coroutine
                CoroutineScope(Dispatchers.Main).launch { nativeAdSpecialLoader(adLoaded,
                        activity,
                        container,
                        lifecycleOwner,
                        adPlacement,
                        callingPlaceName) }
                return
            }
            val existingObserver =
                AdGlobals.lifecycleObservers[callingPlaceName]
            // Any observer stored under the same place name is detached from this lifecycleOwner
            // and dropped from the map, so repeated calls for one place keep at most one entry.
            // With a null owner, only the map entry is removed.
            if (existingObserver != null) {
                lifecycleOwner?.lifecycle?.removeObserver(existingObserver)
                AdGlobals.lifecycleObservers.remove(callingPlaceName)
            }
            // A new BooleanRef is made per call and handed to the observer, which can change it by
            // reference, so each banner load starts with its own flag set to false.
            val showOnceFlag =
                Ref.BooleanRef()

            // Cancel the previous banner load job
            AdGlobals.primaryJob?.cancel()
            // The previous primaryJob is cancelled just before, so only the bannerRefreshTask
            // started by the latest call is kept in primaryJob.
            AdGlobals.primaryJob = CoroutineScope(Dispatchers.Main).launch { bannerRefreshTask(adLoaded,
                    activity,
                    container,
                    lifecycleOwner,
                    adPlacement,
                    callingPlaceName) }

            // New observer for this banner
            AdGlobals.bannerLifecycleObserver =
                BannerLifecycleObserver(
                    container,
                    callingPlaceName,
                    showOnceFlag,
                    activity,
                    adPlacement,
                    lifecycleOwner,
                    adLoaded
                )

            // The value just assigned is read back from AdGlobals, so the non-null assertions rely
            // on that assignment.
            AdGlobals.lifecycleObservers[callingPlaceName] =
                AdGlobals.bannerLifecycleObserver!!
            lifecycleOwner?.lifecycle?.addObserver(AdGlobals.bannerLifecycleObserver!!)

            // secondaryJob is cancelled here and no new job is started under it in this method.
            AdGlobals.secondaryJob?.cancel()
            
                Log.v("BAN_ADS", "this is where the banner ad actually loads")
                Log.e("RELEASE_TESTING", "banner id: " + config.collapsibleBanner)
                
            // The analytics event is sent before the view and request are built, so it counts
            // attempts, not loads.
            sendAdEvents("All_CBanner_Request")
            // A new AdView replaces AdGlobals.adView without the old one being destroyed here.
            // After this, destroyBannerAd can reach only the newest view.
            AdGlobals.adView = AdView(activity)
            AdGlobals.adView?.setAdUnitId(config.collapsibleBanner)
            // Screen metrics supply the density that turns pixels into dp, plus a fallback width.
            val display: Display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // Fall back to the screen width while the container has no width yet
            var adWidthPixels = container.width.toFloat()
            // Before layout the container width is 0, so the full screen width is used instead.
            // Example: width 0, screen 1080 px and density 2.75 give 1080 / 2.75 = 392 dp after
            // truncation.
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            // The anchored adaptive size depends on the current orientation. The non-null
            // assertion throws if the SDK returns no size.
            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity,
                (adWidthPixels / density).toInt()
            )!!
            AdGlobals.adView?.setAdSize(adSize)
            // The listener gets the container, the current AdView, the place name and the value 4.
            AdGlobals.adView?.setAdListener(BannerAdListener(container, AdGlobals.adView, callingPlaceName, 4))
            val extras = Bundle()
            // The "collapsible" network extra is "top" only when adPlacement is AdPlacement.TOP by
            // identity; every other placement anchors it at "bottom".
            extras.putString("collapsible", if (adPlacement === AdPlacement.TOP) "top" else "bottom")
            val request = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            // The request goes through the AdMob adapter with the extras bundle attached, so the
            // collapsible setting travels with this one request.
            AdGlobals.adView?.loadAd(request)
            // The counter rises after loadAd is called, whether or not the load later succeeds.
            // shouldSkipBannerAd compares this counter with adConfig.bannerRequests.
            AdGlobals.bannerRequestCount++

        }

        /**
         * Destroys the current global AdView, removes it from its parent and clears that parent,
         * then clears and hides container. The container is emptied and set to GONE even when no
         * AdView exists. AdGlobals.adView keeps pointing at the destroyed view afterwards.
         */
        @JvmStatic
        fun destroyBannerAd(container: FrameLayout) {
            val bannerView = AdGlobals.adView
            if (bannerView != null) {
                bannerView.destroy()
                val parent: ViewParent? = bannerView.parent
                val group = parent as? ViewGroup
                group?.removeView(bannerView)
                // removeAllViews on the parent also removes any siblings the banner had, not just
                // the banner itself.
                group?.removeAllViews()
            }
            container.removeAllViews()
            container.visibility = View.GONE
        }

        /**
         * Requests one HCPM1 interstitial through adCache and gives InterstitialLoadCallback the
         * caller's callback. adInitialized acts as a one-shot latch: once it is true, every later
         * call returns at once, and nothing here sets it back.
         */
        @JvmStatic
        fun loadInterstitialAd(context: ContextWrapper, nativeAdEventListener: AdEvent) {
            val config = Settings.adConfig
            // Returns before the analytics event when ads are disabled for in-app or an
            // interstitial has already been requested.
            if (config.inApp || AdGlobals.adInitialized.get()) return
            // The event is sent before the ID check, so a non-matching ID still counts as a
            // request in analytics.
            sendAdEvents("All_Interstitial_Request")
            if (config.interstitialIdHcpm1.contains("ca", false)) {
                // The counter and the latch are updated before the request is queued. The counter
                // is the one shouldSkipInterstitialAd compares with interstitialRequests.
                AdGlobals.adEventCount++
                AdGlobals.adInitialized.set(true)
                AdGlobals.adCache.requestInterstitial(
                    context,
                    config.interstitialIdHcpm1,
                    InterstitialLoadCallback(nativeAdEventListener),
                    "HCPM1"
                )
            } else {
                Log.d(
                    "MyKey",
                    "Inter HCPM 1 Request will not Process because Id not matched :" + config.interstitialIdHcpm1 + " "
                )
            }
        }

        /**
         * Forwards each event name, in order, to ConfigStore.eventListener after casting it to
         * EventListener. Any exception, including a failed cast, is caught for that event alone
         * and only logged. Example: with two names where the first throws, the second is still
         * sent.
         */
        @JvmStatic
        fun sendAdEvents(vararg events: String) {
            events.forEach { event ->
                try {
                    (ConfigStore.eventListener as EventListener).onAdEvent(event)
                } catch (e: Exception) {
                    Log.i("EVENT_TAG", "AdEvent: calling $event")
                }
            }
        }

        /**
         * Shows the consent flow, or skips it, before the first interstitial is handed to
         * AdConsentListener. If interstitialAdOne is null, it returns and calls none of the
         * callbacks. Every other path ends either in dismissNow or in a UMP form whose result goes
         * to ConsentFormCallback.
         */
        @JvmStatic
        fun showInterstitialAfterConsent(
            activity: Activity,
            toLang: String?,
            favScreen: Boolean,
            isDismissed: Boolean,
            callback: (() -> Unit)?,
            adEventListener: AdEvent?
        ) {
            val interstitialAd = AdGlobals.interstitialAdOne ?: return
            // A callback that already implements InterstitialAdListener is used as it is; any
            // other one, null included, is wrapped in ConsentCallback with favScreen.
            val consentCallback = callback as? app.interstitial.InterstitialAdListener ?: ConsentCallback(
                callback, favScreen
            )
            // The non-null assertion throws if Settings.adInitializer has not been set. Its
            // context, consent information and logEvent are all used below.
            val consentManager = Settings.adInitializer!!
            // A null toLang is passed on as an empty string. isDismissed goes to the listener
            // unchanged.
            val consentListener = AdConsentListener(
                isDismissed, activity, interstitialAd, consentCallback, toLang ?: ""
            )

            // Treats the flow as if the consent form had closed without an error. Every early-exit
            // path below goes through it.
            fun dismissNow() {
                consentListener.onConsentFormDismissed(null)
            }

            // The preferences file name is the package name followed by "consent".
            val nextTimePrefs = consentManager.context.getSharedPreferences(
                consentManager.context.packageName + "consent",
                Context.MODE_PRIVATE
            )
            // A stored consent_next_time of true skips the consent check completely. The key
            // defaults to false when absent.
            if (nextTimePrefs.getBoolean("consent_next_time", false)) {
                dismissNow()
                return
            }

            val ci = consentManager.consentInformation
            val noConsentRequired = ci.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED

            val selectedAllConsent = ci.consentStatus == ConsentInformation.ConsentStatus.OBTAINED

            // Both parts must hold. Example: status OBTAINED while canRequestAds() is false still
            // falls through to the form logic.
            if ((noConsentRequired || selectedAllConsent) && ci.canRequestAds()) {
                dismissNow()
                return
            }

            val cfg = Settings.adConfig
            // With in-app enabled, the form is shown only if shouldShowConsentDialogInPro is set;
            // otherwise the flow ends as dismissed.
            if (cfg.inApp) {
                if (cfg.shouldShowConsentDialogInPro) {
                    val formCb = ConsentFormCallback(
                        consentListener, consentManager, activity
                    )
                    // When a form is already available, the privacy options form is shown.
                    // Otherwise UMP loads one and shows it only if consent requires it. Either way
                    // the result reaches formCb.
                    if (ci.isConsentFormAvailable) {
                        UserMessagingPlatform.showPrivacyOptionsForm(activity, formCb)
                        // The event is logged right after the show call returns, before the form's
                        // outcome is known, and even if loadAndShowConsentFormIfRequired ends up
                        // showing nothing.
                        consentManager.logEvent("Consent_Dialog_shown")
                    } else {
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formCb)
                        consentManager.logEvent("Consent_Dialog_shown")
                    }
                } else {
                    dismissNow()
                }
            } else {
               
                // Without in-app, the form logic always runs, with the same choice between privacy
                // options and load-and-show.
                val formCb = ConsentFormCallback(
                    consentListener, consentManager, activity
                )
                if (ci.isConsentFormAvailable) {
                    UserMessagingPlatform.showPrivacyOptionsForm(activity, formCb)
                    consentManager.logEvent("Consent_Dialog_shown")
                } else {
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formCb)
                    consentManager.logEvent("Consent_Dialog_shown")
                }
            }
        }

        /**
         * Renders nativeAd directly into targetContainer for the given place and returns at once
         * when the ad is null. The place index picks a layout resource and a view mode. The view
         * mode decides which asset views are bound. Colours and CTA styling come from adConfig.
         * Unlike inflateNativeAd, the ad view itself becomes the container's only child.
         */
        @JvmStatic
        fun inflateNativeAdForPlacement(
            context: Activity,
            nativeAd: NativeAd?,
            targetContainer: FrameLayout,
            callingPlaceName: String
        ) {
            val config = Settings.adConfig
            val language = config.screenSize
            if (nativeAd == null) return
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // The binding is inflated only to reach its tertiary view; nothing from it is added to
            // targetContainer in this method.
            val container = Session.inflate(inflater)
            val serial = AppUtils.getPlaceIndex(callingPlaceName)
            var layoutRes = 0
            // Place index 1 always maps to layout 0. Any other index asks getLayoutResId with
            // screenSize, and the non-null assertion throws if that returns null.
            layoutRes = if (serial == 1) {
                0
            } else {
                AppUtils.getLayoutResId(serial, language)!!
            }
            Log.e("TESTING", "infating ad on layout $layoutRes: $")
            // A layout of 0 means no ad for this place: the container is emptied and the ad is not
            // registered with any view.
            if (layoutRes == 0) {
                targetContainer.removeAllViews()
                return
            }
            // Inflating with a null parent gives the root no parent layout params. The cast throws
            // if the layout's root is not a NativeAdView.
            val adContentView =
                LayoutInflater.from(context).inflate(layoutRes, null) as NativeAdView
            val adMode: Int = ViewModeMapper.toViewMode(serial)
            val adsDisabled = config.noAdsButton == "off"
            // The tertiary view is hidden only when noAdsButton is "off", and it always gets an
            // AdsButtonClickListener built with 1. The non-null assertion throws if the binding
            // has no such view.
            val arrowIcon = container.tertiary as LinearLayout?
            if (adsDisabled) arrowIcon!!.visibility = View.GONE
            arrowIcon!!.setOnClickListener(AdsButtonClickListener(context, 1))

            // The headline is set and registered in every mode, before the mode-specific assets.
            val headlineText = adContentView.findViewById<TextView>(R.id.headlineText)
            headlineText.text = nativeAd.headline
            adContentView.headlineView = headlineText
            // Modes 1 to 12 each bind a fixed set of assets and tint adContainer with their own
            // adConfig colour key, with "#ffffff" as fallback. Any other mode binds only the
            // headline and the CTA. An icon is registered only when the ad has one, so the
            // iconView of an ad without an icon stays unset.
            when (adMode) {
                1 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    // Any nativeScale other than "center" stretches media with FIT_XY; "center"
                    // keeps the MediaView's default scale type.
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobFullMediaColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
                
                // Mode 2 binds the same assets as mode 1 (icon, media, body) but takes its tint
                // from admobSideMediaColor.
                2 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobSideMediaColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
                
                // Mode 3 binds body and media but no icon, and uses admobSideMediaNoIconColor.
                3 -> {
                    
                    
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobSideMediaNoIconColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
                
                // Modes 4 and 5 bind body and icon without media and differ only in their colour
                // key.
                4 -> {
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobSmallestNativeColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
                
                5 -> {
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobSmallSideMediaColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
                
                // Mode 6 binds only the icon besides headline and CTA, and mode 8 does the same
                // with admobSideIconColor.
                6 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobFullMediaSideBtnColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
                
                // Mode 7 binds body, icon and media and is the only mode using
                // admobDialogNativeColor.
                7 -> {
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobDialogNativeColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                

                8 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobSideIconColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                // Modes 9 and 11 bind icon, media and body like mode 1. Mode 10 leaves out the
                // body, and mode 12 leaves out the icon. All four use admobFullMediaColor. The
                // first log line is written even when the ad has no icon.
                9 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                    nativeAd.icon?.let { icon ->
                        Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobFullMediaColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                10 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                    nativeAd.icon?.let { icon ->
                        Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                  
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobFullMediaColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                11 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                    nativeAd.icon?.let { icon ->
                        Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobFullMediaColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                12 -> {
                    
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobFullMediaColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
            }
            // These six place names keep the container's existing background tint; every other
            // place gets admobContainerColor, normalised with "#DFDFDF" as fallback.
            if (
                callingPlaceName != "My_Language" && callingPlaceName != "App_Language" &&
                callingPlaceName != "WTS_Land_01" &&
                callingPlaceName != "WTS_Land_02" &&
                callingPlaceName != "WTS_Land_03" &&
                callingPlaceName != "Language_selection"
            ) {
                targetContainer.backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            AppUtils.normalizeColor(
                                config.admobContainerColor,
                                "#DFDFDF"
                            )
                        )
                    )
            }
           

            // Every layout in use must contain ctaButton, because the button is styled and
            // registered without a null check.
            val callToAction = adContentView.findViewById<Button>(R.id.ctaButton)
           
            // The CTA background tint is applied only on API 29 (Q) and above; older devices keep
            // the layout's own button background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callToAction.backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            AppUtils.normalizeColor(
                                config.admobCtaColor,
                                "#000000"
                            )
                        )
                    )
            }

            // The layout's button text stays when the ad has no call to action. The text colour
            // and size are applied either way.
            nativeAd.callToAction?.let { callToAction.text = it }
            callToAction.setTextColor(
                Color.parseColor(
                    AppUtils.normalizeColor(
                        config.admobCtaTextColor,
                        "#ffffff"
                    )
                )
            )
            // The configured size is converted to Float; TextView.setTextSize(float) reads it as
            // sp.
            callToAction.textSize = config.admobCtaTextSize.toFloat()
            adContentView.callToActionView = callToAction
            // setNativeAd is called after every asset view has been assigned, so the SDK registers
            // the views set above.
            adContentView.setNativeAd(nativeAd)
            // The old content is removed before the new ad view is added, so the container holds
            // one ad at a time, and it is made visible at the end.
            targetContainer.removeAllViews()
            targetContainer.addView(adContentView)
            targetContainer.visibility = View.VISIBLE

        }

        /**
         * Uses the same layout and asset binding as inflateNativeAdForPlacement, but wraps the
         * result in the NativeAdSlotBinding: the ad view goes into the binding's secondary
         * FrameLayout, and the binding's primary LinearLayout becomes targetContainer's only
         * child. showNativeAd renders through this method.
         */
        @JvmStatic
        fun inflateNativeAd(
            context: Activity,
            nativeAd: NativeAd?,
            targetContainer: FrameLayout,
            placementId: String
        ) {
            val config = Settings.adConfig
            val language = config.screenSize
            Log.e("NEW_NATIVE_ADS", "inflateAdmobNativeAd: 1 $nativeAd")
            if (nativeAd == null) return
            Log.e("NEW_NATIVE_ADS", "inflateAdmobNativeAd: 2")
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val container = Session.inflate(inflater)
            Log.e("NEW_NATIVE_ADS", "inflateAdmobNativeAd: 3")
            // Place index 1 always maps to layout 0 and so clears the container. Other indexes
            // need a non-null result from getLayoutResId, or the assertion throws.
            val serial = AppUtils.getPlaceIndex(placementId)
            var layoutRes = 0
            layoutRes = if (serial == 1) {
                0
            } else {
                AppUtils.getLayoutResId(serial, language)!!
            }
            
            Log.e("NEW_NATIVE_ADS", "inflateAdmobNativeAd: 4")
            // With no layout, the container is emptied and the binding is dropped without being
            // attached.
            if (layoutRes == 0) {
                targetContainer.removeAllViews()
                return
            }
           
            Log.e("NEW_NATIVE_ADS", "inflateAdmobNativeAd: 5")
            val adContentView =
                LayoutInflater.from(context).inflate(layoutRes, null) as NativeAdView
            val adMode: Int = ViewModeMapper.toViewMode(serial)
            // Here the tertiary view is hidden in every case, whatever noAdsButton says, and its
            // listener is built with 0 instead of 1.
            val arrowIcon = container.tertiary as LinearLayout?
            arrowIcon!!.visibility = View.GONE
            arrowIcon.setOnClickListener(
                AdsButtonClickListener(
                    context, 0
                )
            )
            val headlineText = adContentView.findViewById<TextView>(R.id.headlineText)
            headlineText.text = nativeAd.headline
            adContentView.headlineView = headlineText
            // The per-mode asset sets and colour keys match inflateNativeAdForPlacement case by
            // case; a mode outside 1 to 12 binds only the headline and the CTA.
            when (adMode) {
                1 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobFullMediaColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

               

                // Mode 2 differs from mode 1 only in its colour key, admobSideMediaColor.
                2 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobSideMediaColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

               

                // Mode 3 binds body and media without an icon.
                3 -> {
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobSideMediaNoIconColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                

                // Modes 4 and 5 bind body and icon only and differ just in their colour key.
                4 -> {
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobSmallestNativeColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

              

                5 -> {
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobSmallSideMediaColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                

                // Modes 6 and 8 bind only the icon apart from headline and CTA.
                6 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobFullMediaSideBtnColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

               

                // Mode 7 binds body, icon and media with admobDialogNativeColor.
                7 -> {
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobDialogNativeColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                

                8 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobSideIconColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

               

                // Modes 9 to 12 all tint with admobFullMediaColor. Mode 10 binds no body, and mode
                // 12 binds no icon.
                9 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                    nativeAd.icon?.let { icon ->
                        Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobFullMediaColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                10 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                    nativeAd.icon?.let { icon ->
                        Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                        iconImage.setImageDrawable(icon.drawable)
                         adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                  
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobFullMediaColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                11 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                    nativeAd.icon?.let { icon ->
                        Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobFullMediaColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                12 -> {
                    
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.nativeScale != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.admobFullMediaColor
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
            }
            // The same six place names as in inflateNativeAdForPlacement are exempt from
            // admobContainerColor.
            if (
                placementId != "My_Language" && placementId != "App_Language" &&
                placementId != "WTS_Land_01" &&
                placementId != "WTS_Land_02" &&
                placementId != "WTS_Land_03" &&
                placementId != "Language_selection"
            ) {
                targetContainer.backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            AppUtils.normalizeColor(
                                config.admobContainerColor,
                                "#DFDFDF"
                            )
                        )
                    )
            }

            // As in the other inflater, the CTA is styled only on API 29 and above, its text is
            // replaced only when the ad provides one, and the size is in sp.
            val callToAction = adContentView.findViewById<Button>(R.id.ctaButton)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callToAction.backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            AppUtils.normalizeColor(
                                config.admobCtaColor,
                                "#000000"
                            )
                        )
                    )
            }

            nativeAd.callToAction?.let { callToAction.text = it }
            callToAction.setTextColor(
                Color.parseColor(
                    AppUtils.normalizeColor(
                        config.admobCtaTextColor,
                        "#ffffff"
                    )
                )
            )
            callToAction.textSize = config.admobCtaTextSize.toFloat()
            adContentView.callToActionView = callToAction
            // The ad is registered after every asset view is set and before the view is attached
            // to the binding.
            adContentView.setNativeAd(nativeAd)

            // The secondary slot is emptied first so it holds only this ad view. The non-null
            // assertion throws if the binding lacks that view.
            val adLayout = container.secondary as FrameLayout?
            adLayout!!.removeAllViews()
            adLayout.addView(adContentView)

            targetContainer.removeAllViews()
            // The binding's primary LinearLayout is attached instead of the bare ad view, so
            // anything else in the binding shows around the ad.
            targetContainer.addView(container.primary as LinearLayout)
            Log.e("NEW_NATIVE_ADS", "inflateAdmobNativeAd: " )
            targetContainer.visibility = View.VISIBLE
        }
    }

    // Shows the first cached native ad in the order primary, pending, MCPM, LCPM, then requests
    // the tiers above the one it used that are not loading. Example: with primary and pending null
    // and an MCPM ad cached, it shows the MCPM ad and requests HCPM1 and MCPM1 but not LCPM. With
    // nothing cached, it shows nothing and requests all three tiers. Each request gets its own
    // flagHandler callback.
    fun showNativeAd(
        context: Activity,
        container: FrameLayout,
        callingPlaceName: String
    ) {
        Log.i("InflaterCallFromAdmob", "showNative: nativeInflater_Ran")
        // A cached primary ad is shown with no new request.
        if (AdGlobals.nativeAdPrimary != null) {
            inflateNativeAd(
                context,
                AdGlobals.nativeAdPrimary,
                container,
                callingPlaceName
            )
        } else if (AdGlobals.nativeAdPending != null) {
            inflateNativeAd(
                context,
                AdGlobals.nativeAdPending,
                container,
                callingPlaceName
            )
            // After the pending ad is shown, only HCPM1 is requested. The loading-flag checks here
            // repeat the guard inside each load method, and the skip gates still apply in there.
            if (!AdGlobals.nativeHcpm1Loading) loadHcpm1NativeAd(
                this,
                context,
                NativeAdSetter.flagHandler13
            )

        } else if (AdGlobals.nativeAdMcpm != null) {
            inflateNativeAd(
                context,
                AdGlobals.nativeAdMcpm,
                container,
                callingPlaceName
            )
            // With the MCPM ad in use, HCPM1 and then MCPM1 are requested, each only if its own
            // tier is not already loading.
            if (!AdGlobals.nativeHcpm1Loading) loadHcpm1NativeAd(
                this,
                context,
                NativeAdSetter.flagHandler14
            )
            if (!AdGlobals.nativeMcpmLoading) loadMcpm1NativeAd(
                this,
                context,
                NativeAdSetter.flagHandler15
            )

        } else if (AdGlobals.nativeAdLcpm != null) {
            // With the LCPM ad in use, all three tiers are requested, highest first.
            inflateNativeAd(
                context,
                AdGlobals.nativeAdLcpm,
                container,
                callingPlaceName
            )
            if (!AdGlobals.nativeHcpm1Loading) loadHcpm1NativeAd(
                this,
                context,
                NativeAdSetter.flagHandler16
            )
            if (!AdGlobals.nativeMcpmLoading) loadMcpm1NativeAd(
                this,
                context,
                NativeAdSetter.flagHandler17
            )
            if (!AdGlobals.nativeLcpmLoading) loadLcpmNativeAd(
                this,
                context,
                NativeAdSetter.flagHandler18
            )
        } else {
            // Nothing is cached, so the container is left as it is and all three tiers are
            // requested. Any of them may still return early because of a skip gate or the "ca" ID
            // check.
            if (!AdGlobals.nativeHcpm1Loading) loadHcpm1NativeAd(
                this,
                context,
                NativeAdSetter.flagHandler19
            )
            if (!AdGlobals.nativeMcpmLoading) loadMcpm1NativeAd(
                this,
                context,
                NativeAdSetter.flagHandler20
            )
            if (!AdGlobals.nativeLcpmLoading) loadLcpmNativeAd(
                this,
                context,
                NativeAdSetter.flagHandler21
            )
        }
    }

}

package app.ads

import app.ocr.dao.Session
import callbacks.HostAppEventTracking
import callbacks.TranslationCallback
import colors.ColorTinter
import app.translate.ConfigStore
import consent.ConsentFormCallback
import mapping.ViewModeMapper
import model.AdPlacement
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

class AdManager {
    companion object {

        fun checkInterstitialCounter() {
            if (Settings.config.interstitialCounter > Settings.interstitialCounterLimit) {
                Settings.interstitialLimitReached = true
            } else {
                CoroutineScope(Dispatchers.Main).launch(block = ClearFirstNativeAdCoroutine())
            }
        }

        fun checkDeferredRequestCounter() {
            if (Settings.config.deferredCounter <= Settings.deferredLimit) {
                CoroutineScope(Dispatchers.Main).launch(block = ClearSecondNativeAdCoroutine())
            }
        }

        fun shouldSkipNativeAd(context: Activity): Boolean {
            val config = Settings.config
            val layoutMode = config.layoutMode.lowercase()
            return layoutMode == "off" ||
                    !AppUtils.isNetworkAvailable(context) ||
                    config.adsDisabled ||
                    AdState.requestCount >= config.nativeThreshold
        }

        fun shouldSkipInterstitialAd(context: Activity): Boolean {
            val config = Settings.config
            val layoutMode = config.layoutMode.lowercase()
            return layoutMode == "off" ||
                    !AppUtils.isNetworkAvailable(context) ||
                    config.adsDisabled ||
                    AdState.interstitialCount >= config.interstitialThreshold
        }

        fun shouldSkipBannerAd(context: Context): Boolean {
            val config = Settings.config
            val layoutMode = config.layoutMode.lowercase()
            return layoutMode == "off" ||
                    !AppUtils.isNetworkAvailable(context) ||
                    config.adsDisabled ||
                    AdState.bannerCount >= config.bannerThreshold
        }

        fun loadMcpm1NativeAd(
            adManager: AdManager,
            context: Activity,
            adEvent: AdEvent
        ) {
            if (AdState.mcpm1Loaded || shouldSkipNativeAd(context)) return
            val config = Settings.config
            val builder = createNativeAdLoaderBuilder(context, config.mcpm1Id, NativeAdSetter.nativeAdSetterE)
            builder.withAdListener(
                NativeAdEventListener(
                    adEvent,
                    context,
                    NativePlacement.MCPM1
                )
            )
            if (
                config.mcpm1Id.contains("ca", false)
            ) {
                AdState.requestCount++
                AdState.mcpm1Loaded = true
                AdState.adsManager.loadNative(builder.build(), "MCPM1")
            } else {
                Log.d(
                    "MyKey",
                    "Native MCPM 1 Request will not Process because Id not matched :" + config.mcpm1Id + " "
                )
            }
        }

        fun loadMcpm2NativeAd(context: Activity, nativeAdEventListener: AdEvent?) {
            if (AdState.mcpm2Loaded || shouldSkipNativeAd(context)) return
            val config = Settings.config
            val builder = createNativeAdLoaderBuilder(context, config.mcpm2Id, NativeAdSetter.nativeAdSetterF)
            builder.withAdListener(
                NativeAdLoadedListener(
                    nativeAdEventListener,
                    context,
                    NativePlacement.MCPM2
                )
            )
            if (
                config.mcpm2Id.contains("ca", false)
            ) {
                AdState.requestCount++
                AdState.mcpm2Loaded = true
                AdState.adsManager.loadNative(builder.build(), "MCPM")
            } else {
                Log.d(
                    "MyKey",
                    "Native MCPM 2 Request will not Process because Id not matched :" + config.mcpm2Id + " "
                )
            }
        }

        fun loadHcpm1NativeAd(
            adManager: AdManager,
            context: Activity,
            adEvent: AdEvent
        ) {
            Log.e(
                "RELEASE_TESTING",
                "native hcpm1 id: " + AdState.hcpm1Loaded + " and  " + shouldSkipNativeAd(context) + " "
            )
            if ( ! (!AdState.hcpm1Loaded && !shouldSkipNativeAd(context))) return
            
            val config = Settings.config
            Log.e("RELEASE_TESTING", "native hcpm1 id: " + config.hcpm1Id + "  ")
            val builder = createNativeAdLoaderBuilder(context, config.hcpm1Id, NativeAdSetter.bannerAdSetter)
            builder.withAdListener(
                NativeAdEventListener(
                    adEvent,
                    context,
                    NativePlacement.HCPM1
                )
            )
            if (config.hcpm1Id.contains("ca", false)) {
                AdState.requestCount++
                AdState.hcpm1Loaded = true
                AdState.adsManager.loadNative(builder.build(), "HCPM1")
            } else {
                Log.d(
                    "MyKey",
                    "Native HCPM 1 Request will not Process because Id not matched :" + config.hcpm1Id + " "
                )
            }
        }

        fun loadHcpm2NativeAd(context: Activity, adEvent: AdEvent) {
            if ( !(!AdState.hcpm2Loaded && !shouldSkipNativeAd(context))) return
            val config = Settings.config
            Log.e("RELEASE_TESTING", "native hcpm1 id: " + config.hcpm2Id)
            val builder = createNativeAdLoaderBuilder(context, config.hcpm2Id, NativeAdSetter.interstitialAdSetter)
            builder.withAdListener(NativeAdEventListener(adEvent, context, NativePlacement.HCPM2))
            if (config.hcpm2Id.contains("ca", false)) {
                AdState.requestCount++
                AdState.hcpm2Loaded = true

                AdState.adsManager.loadNative(builder.build(), "HCPM2")

                Log.i("MyKey","loadNativeAdHCPM2: Ad requested")
            } else {
                Log.d(
                    "MyKey",
                    "Native HCPM 2 Request will not Process because Id not matched :" + config.hcpm2Id + " "
                )
            }
        }

        fun loadLcpmNativeAd(
            adManager: AdManager,
            context: Activity,
            nativeAdEventListener: AdEvent?
        ) {
            if (AdState.lcpmLoaded || shouldSkipNativeAd(context)) return
            val config = Settings.config
           
            val builder = createNativeAdLoaderBuilder(context, config.lcpmId, NativeAdSetter.nativeAdSetterG)
            builder.withAdListener(
                NativeAdLoadedListener(
                    nativeAdEventListener,
                    context,
                    NativePlacement.LCPM
                )
            )
            val uniqueId = config.lcpmId
            if (uniqueId.contains("ca", false)) {
                AdState.requestCount++
                AdState.lcpmLoaded = true
                AdState.adsManager.loadNative(builder.build(), "LCPM")
            } else {
                Log.d(
                    "MyKey",
                    "Native LCPM  Request will not Process because Id not matched :$uniqueId "
                )
            }
        }

        fun createNativeAdLoaderBuilder(
            activity: Activity,
            uniqueId: String,
            nativeAdEventListener: AdEvent
        ): AdLoader.Builder =
            AdLoader.Builder(activity, uniqueId)
                .forNativeAd(
                    NativeLoadListener(
                        nativeAdEventListener
                    )
                )

        fun loadBannerAd(
            adLoaded: AdEvent,
            activity: Activity,
            container: FrameLayout,
            lifecycleOwner: LifecycleOwner?,
            adPlacement: AdPlacement,
            callingPlaceName: String
        ) {
            val config = Settings.config
            val adsDisabled = config.adsDisabled
            if (adsDisabled || !AppUtils.isNetworkAvailable(activity)) return
            val isInterstitialDismissed = Settings.dismissed
            Log.e("BAN_ADS", "isInterstitialDismissed: " + isInterstitialDismissed.value)
            if (isInterstitialDismissed.value == false) {
                // Interstitial not dismissed yet: hand the banner load over to a coroutine
                CoroutineScope(Dispatchers.Main).launch(
                    block = BannerLoadCoroutine(
                        adLoaded,
                        activity,
                        container,
                        lifecycleOwner,
                        adPlacement,
                        callingPlaceName
                    )
                )
                return
            }
            val existingObserver =
                AdState.bannerLifecycleObservers[callingPlaceName]
            if (existingObserver != null) {
                lifecycleOwner?.lifecycle?.removeObserver(existingObserver)
                AdState.bannerLifecycleObservers.remove(callingPlaceName)
            }
            val showOnceFlag =
                ShowOnceFlag()

            // Cancel the previous banner load job
            AdState.bannerLoadJob?.cancel()
            AdState.bannerLoadJob = CoroutineScope(Dispatchers.Main).launch(
                block = BannerAdLoadCoroutine(
                    adLoaded,
                    activity,
                    container,
                    lifecycleOwner,
                    adPlacement,
                    callingPlaceName
                )
            )

            // New observer for this banner
            AdState.bannerLifecycleObserver =
                BannerLifecycleObserver(
                    container,
                    callingPlaceName,
                    showOnceFlag,
                    activity,
                    adPlacement,
                    lifecycleOwner,
                    adLoaded
                )

            AdState.bannerLifecycleObservers[callingPlaceName] =
                AdState.bannerLifecycleObserver!!
            lifecycleOwner?.lifecycle?.addObserver(AdState.bannerLifecycleObserver!!)

            AdState.interstitialLoadJob?.cancel()
            
                Log.v("BAN_ADS", "this is where the banner ad actually loads")
                Log.e("RELEASE_TESTING", "banner id: " + config.bannerId)
                
            sendAdEvents("All_CBanner_Request")
            AdState.bannerView = AdView(activity)
            AdState.bannerView?.setAdUnitId(config.bannerId)
            val display: Display = activity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density = outMetrics.density
            // Fall back to the screen width while the container has no width yet
            var adWidthPixels = container.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity,
                (adWidthPixels / density).toInt()
            )!!
            AdState.bannerView?.setAdSize(adSize)
            AdState.bannerView?.setAdListener(BannerAdListener(container, AdState.bannerView, callingPlaceName))
            val extras = Bundle()
            extras.putString("collapsible", if (adPlacement === AdPlacement.TOP) "top" else "bottom")
            val request = AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                .build()
            AdState.bannerView?.loadAd(request)
            AdState.bannerCount++

        }

        fun destroyBannerAd(container: FrameLayout) {
            val bannerView = AdState.bannerView
            if (bannerView != null) {
                bannerView.destroy()
                val parent: ViewParent? = bannerView.parent
                val group = parent as? ViewGroup
                group?.removeView(bannerView)
                group?.removeAllViews()
            }
            container.removeAllViews()
            container.visibility = View.GONE
        }

        fun loadInterstitialAd(context: ContextWrapper, nativeAdEventListener: AdEvent) {
            val config = Settings.config
            if (config.adsDisabled || AdState.interstitialRequested.get()) return
            sendAdEvents("All_Interstitial_Request")
            if (config.interstitialId.contains("ca", false)) {
                AdState.interstitialCount++
                AdState.interstitialRequested.set(true)
                AdState.adsManager.loadInterstitial(
                    context,
                    config.interstitialId,
                    InterstitialLoadListener(nativeAdEventListener),
                    "HCPM1"
                )
            } else {
                Log.d(
                    "MyKey",
                    "Inter HCPM 1 Request will not Process because Id not matched :" + config.interstitialId + " "
                )
            }
        }

        fun sendAdEvents(vararg events: String) {
            events.forEach { event ->
                try {
                    (ConfigStore.eventListener as HostAppEventTracking).sendEvent(event)
                } catch (e: Exception) {
                    Log.i("EVENT_TAG", "AdEvent: calling $event")
                }
            }
        }

        fun showInterstitialAfterConsent(
            activity: Activity,
            toLang: String?,
            favScreen: Boolean,
            isDismissed: Boolean,
            callback: TranslationCallback?,
            adEventListener: AdEvent?
        ) {
            val interstitialAd = AdState.interstitialAd ?: return
            val consentCallback = ConsentCallback(
                callback, favScreen
            )
            val consentManager = Settings.consentManager
            val consentListener = InterstitialConsentListener(
                isDismissed, activity, interstitialAd, consentCallback, toLang
            )

            fun dismissNow() {
                consentListener.onConsentFormDismissed(null)
            }

            val nextTimePrefs = consentManager.context.getSharedPreferences(
                consentManager.context.packageName + "consent",
                Context.MODE_PRIVATE
            )
            if (nextTimePrefs.getBoolean("consent_next_time", false)) {
                dismissNow()
                return
            }

            val ci = consentManager.consentInformation
            val noConsentRequired = ci.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED

            val selectedAllConsent = ci.consentStatus == ConsentInformation.ConsentStatus.OBTAINED

            if ((noConsentRequired || selectedAllConsent) && ci.canRequestAds()) {
                dismissNow()
                return
            }

            val cfg = Settings.config
            if (cfg.adsDisabled) {
                if (cfg.consentOptionsEnabled) {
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
                } else {
                    dismissNow()
                }
            } else {
               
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

        fun inflateNativeAdForPlacement(
            context: Activity,
            nativeAd: NativeAd?,
            targetContainer: FrameLayout,
            callingPlaceName: String
        ) {
            val config = Settings.config
            val language = config.selectedLanguage
            if (nativeAd == null) return
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val container = Session.inflate(inflater)
            val serial = AppUtils.getPlaceIndex(callingPlaceName)
            var layoutRes = 0
            layoutRes = if (serial == 1) {
                0
            } else {
                AppUtils.getLayoutResId(serial, language)!!
            }
            Log.e("TESTING", "infating ad on layout $layoutRes: $")
            if (layoutRes == 0) {
                targetContainer.removeAllViews()
                return
            }
            val adContentView =
                LayoutInflater.from(context).inflate(layoutRes, null) as NativeAdView
            val adMode: Int = ViewModeMapper.toViewMode(serial)
            val adsDisabled = config.nativeMode == "off"
            val arrowIcon = container.tertiary as LinearLayout?
            if (adsDisabled) arrowIcon!!.visibility = View.GONE
            arrowIcon!!.setOnClickListener(HideOnClickListener(context, 1))

            val headlineText = adContentView.findViewById<TextView>(R.id.headlineText)
            headlineText.text = nativeAd.headline
            adContentView.headlineView = headlineText
            when (adMode) {
                1 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorA
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
                
                2 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorB
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
                
                3 -> {
                    
                    
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorC
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
                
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
                    val tintMode = config.bgColorD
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
                    val tintMode = config.bgColorE
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
                
                6 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorF
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
                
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
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorG
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                

                8 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorH
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                9 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                    nativeAd.icon?.let { icon ->
                        Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorA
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
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                  
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorA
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
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorA
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                12 -> {
                    
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorA
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
            }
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
                                config.layoutBackgroundColor,
                                "#DFDFDF"
                            )
                        )
                    )
            }
           

            val callToAction = adContentView.findViewById<Button>(R.id.ctaButton)
           
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callToAction.backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            AppUtils.normalizeColor(
                                config.buttonBackgroundColor,
                                "#000000"
                            )
                        )
                    )
            }

            nativeAd.callToAction?.let { callToAction.text = it }
            callToAction.setTextColor(
                Color.parseColor(
                    AppUtils.normalizeColor(
                        config.buttonTextColor,
                        "#ffffff"
                    )
                )
            )
            callToAction.textSize = config.buttonTextSize.toFloat()
            adContentView.callToActionView = callToAction
            adContentView.nativeAd = nativeAd
            targetContainer.removeAllViews()
            targetContainer.addView(adContentView)
            targetContainer.visibility = View.VISIBLE

        }

        fun inflateNativeAd(
            context: Activity,
            nativeAd: NativeAd?,
            targetContainer: FrameLayout,
            placementId: String
        ) {
            val config = Settings.config
            val language = config.selectedLanguage
            Log.e("NEW_NATIVE_ADS", "inflateAdmobNativeAd: 1 $nativeAd")
            if (nativeAd == null) return
            Log.e("NEW_NATIVE_ADS", "inflateAdmobNativeAd: 2")
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val container = Session.inflate(inflater)
            Log.e("NEW_NATIVE_ADS", "inflateAdmobNativeAd: 3")
            val serial = AppUtils.getPlaceIndex(placementId)
            var layoutRes = 0
            layoutRes = if (serial == 1) {
                0
            } else {
                AppUtils.getLayoutResId(serial, language)!!
            }
            
            Log.e("NEW_NATIVE_ADS", "inflateAdmobNativeAd: 4")
            if (layoutRes == 0) {
                targetContainer.removeAllViews()
                return
            }
           
            Log.e("NEW_NATIVE_ADS", "inflateAdmobNativeAd: 5")
            val adContentView =
                LayoutInflater.from(context).inflate(layoutRes, null) as NativeAdView
            val adMode: Int = ViewModeMapper.toViewMode(serial)
            val arrowIcon = container.tertiary as LinearLayout?
            arrowIcon!!.visibility = View.GONE
            arrowIcon.setOnClickListener(
                HideOnClickListener(
                    context, 0
                )
            )
            val headlineText = adContentView.findViewById<TextView>(R.id.headlineText)
            headlineText.text = nativeAd.headline
            adContentView.headlineView = headlineText
            when (adMode) {
                1 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorA
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

               

                2 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorB
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

               

                3 -> {
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorC
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                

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
                    val tintMode = config.bgColorD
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
                    val tintMode = config.bgColorE
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                

                6 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorF
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

               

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
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorG
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                

                8 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    nativeAd.icon?.let { icon ->
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorH
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

               

                9 -> {
                    val iconImage = adContentView.findViewById<ImageView>(R.id.iconImage)
                    Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                    nativeAd.icon?.let { icon ->
                        Log.d("TITLE_OVER_FULL_MEDIA", "Icon not null")
                        iconImage.setImageDrawable(icon.drawable)
                        adContentView.iconView = iconImage
                    }
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorA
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
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                  
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorA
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
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorA
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }

                12 -> {
                    
                    val media = adContentView.findViewById<MediaView>(R.id.mediaView)
                    if (config.mediaScaleType != "center") {
                        media.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    }
                    adContentView.mediaView = media
                    val body = adContentView.findViewById<TextView>(R.id.bodyText)
                    body.text = nativeAd.body
                    adContentView.bodyView = body
                    val root = adContentView.findViewById<ConstraintLayout>(R.id.adContainer)
                    val tintMode = config.bgColorA
                    ColorTinter.applyTint(tintMode, "#ffffff", root)
                }
            }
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
                                config.layoutBackgroundColor,
                                "#DFDFDF"
                            )
                        )
                    )
            }

            val callToAction = adContentView.findViewById<Button>(R.id.ctaButton)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                callToAction.backgroundTintList =
                    ColorStateList.valueOf(
                        Color.parseColor(
                            AppUtils.normalizeColor(
                                config.buttonBackgroundColor,
                                "#000000"
                            )
                        )
                    )
            }

            nativeAd.callToAction?.let { callToAction.text = it }
            callToAction.setTextColor(
                Color.parseColor(
                    AppUtils.normalizeColor(
                        config.buttonTextColor,
                        "#ffffff"
                    )
                )
            )
            callToAction.textSize = config.buttonTextSize.toFloat()
            adContentView.callToActionView = callToAction
            adContentView.nativeAd = nativeAd

            val adLayout = container.secondary as FrameLayout?
            adLayout!!.removeAllViews()
            adLayout.addView(adContentView)

            targetContainer.removeAllViews()
            targetContainer.addView(container.primary as LinearLayout)
            Log.e("NEW_NATIVE_ADS", "inflateAdmobNativeAd: " )
            targetContainer.visibility = View.VISIBLE
        }
    }

    fun showNativeAd(
        context: Activity,
        container: FrameLayout,
        callingPlaceName: String
    ) {
        Log.i("InflaterCallFromAdmob", "showNative: nativeInflater_Ran")
        if (AdState.primaryNativeAd != null) {
            inflateNativeAd(
                context,
                AdState.primaryNativeAd,
                container,
                callingPlaceName
            )
        } else if (AdState.secondaryNativeAd != null) {
            inflateNativeAd(
                context,
                AdState.secondaryNativeAd,
                container,
                callingPlaceName
            )
            if (!AdState.hcpm1Loaded) loadHcpm1NativeAd(
                this,
                context,
                NativeAdSetter.flagHandler13
            )

        } else if (AdState.tertiaryNativeAd != null) {
            inflateNativeAd(
                context,
                AdState.tertiaryNativeAd,
                container,
                callingPlaceName
            )
            if (!AdState.hcpm1Loaded) loadHcpm1NativeAd(
                this,
                context,
                NativeAdSetter.flagHandler14
            )
            if (!AdState.mcpm1Loaded) loadMcpm1NativeAd(
                this,
                context,
                NativeAdSetter.flagHandler15
            )

        } else if (AdState.quaternaryNativeAd != null) {
            inflateNativeAd(
                context,
                AdState.quaternaryNativeAd,
                container,
                callingPlaceName
            )
            if (!AdState.hcpm1Loaded) loadHcpm1NativeAd(
                this,
                context,
                NativeAdSetter.flagHandler16
            )
            if (!AdState.mcpm1Loaded) loadMcpm1NativeAd(
                this,
                context,
                NativeAdSetter.flagHandler17
            )
            if (!AdState.lcpmLoaded) loadLcpmNativeAd(
                this,
                context,
                NativeAdSetter.flagHandler18
            )
        } else {
            if (!AdState.hcpm1Loaded) loadHcpm1NativeAd(
                this,
                context,
                NativeAdSetter.flagHandler19
            )
            if (!AdState.mcpm1Loaded) loadMcpm1NativeAd(
                this,
                context,
                NativeAdSetter.flagHandler20
            )
            if (!AdState.lcpmLoaded) loadLcpmNativeAd(
                this,
                context,
                NativeAdSetter.flagHandler21
            )
        }
    }

}

/*
 * Holds the process-wide ad state that the other ad classes read and write directly: the AdData
 * configuration with its built-in defaults, thresholds, flags, the queue of placements waiting for
 * a native ad, and the session tracker used for capping. The static initializer fills in the
 * defaults, then posts an SdkTaskRunnable to the main looper. initialize sets up consent,
 * connectivity and the Mobile Ads SDK, and fetchRemoteConfig asks Firebase Remote Config for fresh
 * values. Every showAd, showBackAd and showInterstitial overload ends in
 * NavigationTarget.showInterstitial$default, and clearAds empties the ad slots.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

import androidx.lifecycle.MutableLiveData;
import veltelix.app.models.AdData;
import app.melvinor.MelviNorTracker;
import app.broadcast.ConnectivityReceiver;
import consent.AdSplashHelper;
import app.dispatch.SdkTaskRunnable;
import android.content.Context;
import com.google.android.gms.ads.MobileAds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import veltelix.app.models.PendingBanner;

public abstract class Settings {
    /**
     * loadBanner runs only while adConfig.nativeReloadCounter is above this value. As a static int
     * it starts at 0.
     */
    public static int bannerThreshold;
    public static ConnectivityReceiver consentHelper;
    public static Activity currentActivity;
    public static int interstitialCount;
    /**
     * The resume banner is loaded only while adConfig.bannerReloadCounter is above this value. It
     * starts at 0.
     */
    public static int interstitialThreshold;
    public static boolean isAdInitialized;
    public static final MutableLiveData isBannerLoadingAllowed;
    public static final MutableLiveData adLoadStatus = new MutableLiveData();
    public static final MutableLiveData isInterstitialLoadingAllowed;
    public static boolean isResumeAdPending;
    public static boolean isSplashDone;
    public static String lastRequestedAdId;
    /**
     * PendingBanner placements waiting for a native ad. NavigationTarget offers and removes
     * entries, and onExitDialogClosed and clearAds drop them.
     */
    public static final LinkedList pendingBannerLoads;
    public static AdSplashHelper adInitializer;
    public static final AdData adConfig;
    public static final NavigationTarget adManager = new NavigationTarget();
    public static final String splashScreenTag;
    public static boolean adsEnabled;
    public static final MelviNorTracker sessionCounter;

    static {
        isBannerLoadingAllowed = new MutableLiveData(Boolean.TRUE);
        isInterstitialLoadingAllowed = new MutableLiveData(Boolean.TRUE);
        lastRequestedAdId = "";
        // Ads count as initialized from the start, so showInterstitial$default skips ads for this
        // reason only if something clears the flag.
        isAdInitialized = true;
        pendingBannerLoads = new LinkedList();
        new Handler(Looper.getMainLooper());

        MutableLiveData mutableLiveData = new MutableLiveData("off");
        MutableLiveData mutableLiveData2 = new MutableLiveData("on");
        MutableLiveData mutableLiveData3 = new MutableLiveData("bottom");
        MutableLiveData mutableLiveData4 = new MutableLiveData(Boolean.TRUE);
        MutableLiveData mutableLiveData5 = new MutableLiveData(Boolean.TRUE);
        MutableLiveData mutableLiveData6 = new MutableLiveData(Boolean.TRUE);
        // One shared empty map, which cannot be modified, serves as eventsOnClick,
        // interstitialAdsOnClick and appOpenAdList. Code that needs entries must assign a new map
        // rather than put into this one.
        java.util.Map emptyList = java.util.Collections.emptyMap();
        AdData adData = new AdData();
        adData.splashTimer = 8000L;
        adData.inApp = false;
        adData.isTestMode = false;
        adData.adRetryCount = 3;
        adData.adReloadPlace = 2;
        adData.firstClickCapping = 2;
        adData.nativeRequests = 100;
        adData.bannerRequests = 100;
        adData.interstitialRequests = 100;
        adData.appOpenAdId1 = "";
        adData.appOpenAdId2 = "";
        adData.splashInterstitialId = "";
        adData.splashNativeId = "";
        adData.nativeIdHcpm1 = "";
        adData.nativeIdHcpm2 = "";
        adData.nativeIdMcpm1 = "";
        adData.bannerId1 = "";
        adData.bannerId2 = "";
        adData.collapsibleBanner = "";
        adData.nativeIdMcpm2 = "";
        adData.nativeIdLcpm = "";
        adData.interstitialIdHcpm1 = "";
        adData.interstitialIdHcpm2 = "";
        adData.interstitialIdMcpm1 = "";
        adData.interstitialIdMcpm2 = "";
        adData.interstitialIdLcpm = "";
        adData.rewardedId = "";
        adData.rewardedInterstitialId = "";
        adData.layoutTemplate = "bcta";
        adData.applovinCtaColor = "#000000";
        adData.applovinCtaTextColor = "#ffffff";
        adData.admobCtaColor = "#000000";
        adData.appOpenAdBackgroundColor = "#000000";
        adData.appOpenAdBackgroundEnabled = "on";
        adData.appOpenColorTransparency = "0";
        adData.admobFullMediaColor = "#FFFFFF";
        adData.admobSideMediaColor = "#FFFFFF";
        adData.admobSideMediaNoIconColor = "#FFFFFF";
        adData.admobSmallestNativeColor = "#FFFFFF";
        adData.admobSmallSideMediaColor = "#FFFFFF";
        adData.admobFullMediaSideBtnColor = "#FFFFFF";
        adData.admobDialogNativeColor = "#FFFFFF";
        adData.admobSideIconColor = "#FFFFFF";
        adData.btnAlpha = "0";
        adData.drawableColor = "#FFFFFF";
        adData.btnTextColor = "#FFFFFF";
        adData.btnTextSize = 14;
        adData.strokeColor = "#FFFFFF";
        adData.containerColor = "#FFFFFF";
        adData.adContainerColor = "#FFFFFF";
        adData.containerHeight = 160;
        adData.drawableHeight = 160;
        adData.admobContainerColor = "#FFFFFF";
        adData.admobCtaTextColor = "#ffffff";
        adData.admobCtaTextSize = 14;
        adData.applovinNativeId = "";
        adData.isOn = "on";
        adData.nativeScale = "center";
        adData.reportClassName = "off";
        adData.classesJson = "";
        adData.noAdsButton = "off";
        adData.loadingDuration = "1500";
        adData.splashNativeAd = mutableLiveData;
        adData.isOnBoardingOn = mutableLiveData2;
        adData.nativeAdDashboardSequence = mutableLiveData3;
        adData.splashInterstitialAd = "off";
        adData.appUpdateType = "1";
        adData.isVcNativeOn = "off";
        adData.nativeAdParameter = "";
        adData.isInAppUpdateOn = "on";
        // With both thresholds at 0, these counters of 2 allow the resume banner and native loads.
        // interstitialReloadCounter only has to be above zero for a cached interstitial to show.
        adData.bannerReloadCounter = 2;
        adData.nativeReloadCounter = 2;
        adData.interstitialReloadCounter = 2;
        adData.bannerRequestDelay = "2";
        adData.nativeRequestDelay = "2";
        adData.interstitialRequestDelay = "2";
        adData.appOpenRequestDelay = "2";
        adData.splashBannerEnabled = false;
        adData.interstitialReloadTimer = 15000L;
        adData.appOpenReloadTimer = 15000L;
        adData.isSplashAppOpenAdEnabled = mutableLiveData4;
        adData.firstOpenShowPremium = mutableLiveData5;
        adData.isOverallAppOpenAdEnabled = mutableLiveData6;
        adData.eventsOnClick = emptyList;
        adData.showAllEventsOnClick = false;
        adData.interstitialAdsOnClick = emptyList;
        adData.appOpenAdList = emptyList;
        adData.interstitialOnClickEnabled = false;
        adData.appOpenListEnabled = false;
        adData.screenSize = "medium";
        adData.userDropOutTimer = 30000L;
        adData.splashLoadTimeout = 20000L;
        adData.appOpenLoadTimeout = 20000L;
        // Capping defaults: a capped interstitial needs requestCount to reach 3 and at least 20000
        // ms since the tracker's lastRequestTime.
        adData.maxCounter = 3;
        adData.maxTimeInMillis = 20000L;
        adData.isCounterEnabled = true;
        adData.isTimeEnabled = true;
        adData.requestBeforeCounter = 1;
        adData.adDismissDelay = 2500L;
        adConfig = adData;
        sessionCounter = new MelviNorTracker();
        splashScreenTag = "Splash";
        // Posted to run later on the main thread, not inside this initializer.
        new Handler(Looper.getMainLooper()).post(new SdkTaskRunnable(16));
    }

    /** The app-wide state that the start and the screens read as {@code Settings.instance}. */
    public static final Instance instance = new Instance();

    /** Set when the ad state was cleared for a restart (DashboardActivity). */
    public static boolean restartPending;

    /**
     * Each getter and setter goes straight to an adConfig field, so a change made through Instance
     * is seen at once by every reader of Settings.adConfig.
     */
    public static final class Instance {
        /** The premium flag: the "isSubscribed" preference as TranslatorApp reads it; it turns the ads off. */
        public boolean isSubscribed() {
            return adConfig.inApp;
        }

        public void setSubscribed(boolean subscribed) {
            adConfig.inApp = subscribed;
        }

        /** How long a queued placement shows its placeholder before the banner block loads. */
        public long getAdLoadDelay() {
            return adConfig.shimmerRemovalTime;
        }

        public long getBannerRefreshDelay() {
            return adConfig.bannerAdRefreshTimer;
        }

        /** The exit dialog went away: its queued native placement no longer has a container to fill. */
        public void onExitDialogClosed() {
            // Entries are dropped through the iterator, which avoids a
            // ConcurrentModificationException. String.valueOf turns a null adUnitId into "null",
            // which does not start with Exit, so such entries stay.
            java.util.Iterator it = pendingBannerLoads.iterator();
            while (it.hasNext()) {
                Object entry = it.next();
                if (entry instanceof PendingBanner && String.valueOf(((PendingBanner) entry).adUnitId).startsWith("Exit")) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Sets up the ad stack once, from the dashboard: the consent manager, the connectivity
     * receiver that AppLifecycleCallbacks registers, and the Mobile Ads SDK.
     */
    public static void initialize(Context context, String appId, String screenTag) {
        // Each helper is created only on the first call. Later calls keep them, update
        // lastRequestedAdId when screenTag is not null, and call MobileAds.initialize again.
        if (adInitializer == null) {
            adInitializer = AdSplashHelper.instance(context);
        }
        if (consentHelper == null) {
            consentHelper = new app.broadcast.ConnectivityReceiver(5);
        }
        if (screenTag != null) {
            lastRequestedAdId = screenTag;
        }
        MobileAds.initialize(context, new AdInitListener());
    }

    public static void fetchRemoteConfig(Activity activity) {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        com.google.android.gms.tasks.Task fetch = remoteConfig.fetchAndActivate();
        // Both listeners wait on the same task. Because they are registered with the activity,
        // they are removed when the activity stops.
        fetch.addOnCompleteListener(activity, new app.remoteconfig.RemoteConfigFetchListener(0, remoteConfig, activity));
        // The values stored by earlier fetches are applied whether or not this fetch succeeds.
        android.content.SharedPreferences prefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(activity);
        fetch.addOnCompleteListener(activity, new app.remoteconfig.RemoteConfigFetchListener(new app.delegates.DelegatingHolder(0, prefs, prefs.edit()), remoteConfig));
    }

    /** The interstitial on a feature click, with the premium screen when none is loaded (mask 88). */
    public static void showInterstitial(Activity activity, String placeId, boolean withCapping, Function0<Unit> onDone, Function1 adEvent, int mask) {
        // A null adEvent adds bit 0x40 so NavigationTarget's not-null check passes with the
        // default event. Mask 0 with a null event becomes 0x40, and mask 88 already has that bit.
        NavigationTarget.showInterstitial$default(activity, placeId, withCapping, onDone, adEvent, adEvent == null ? mask | 0x40 : mask);
    }

    public static void showAd(Activity activity, String placeId, boolean withCapping, Function0<Unit> onDone) {
        // Mask 0 forces no capping and has no premium fallback, so when no ad is shown only the
        // continuation runs.
        showInterstitial(activity, placeId, withCapping, onDone, null, 0);
    }

    public static void showAd(Activity activity, String placeId, boolean withCapping, Function0<Unit> onDone, Function1 adEvent) {
        showInterstitial(activity, placeId, withCapping, onDone, adEvent, 0);
    }

    public static void showAd(Activity activity, String placeId, boolean withCapping, Function0<Unit> onDone, Function1 adEvent, int mask) {
        showInterstitial(activity, placeId, withCapping, onDone, adEvent, mask);
    }

    /** The interstitial on a back press; the caller's action runs when it is dismissed or skipped. */
    public static void showBackAd(Activity activity, String placeId, boolean withCapping, Function0<Unit> onDone, Function1 adEvent) {
        showInterstitial(activity, placeId, withCapping, onDone, adEvent, 0);
    }

    /** Drops every loaded and queued ad, before the app restarts. */
    public static void clearAds(Activity activity) {
        // Nulling the four interstitial and six native slots makes the null checks in
        // NavigationTarget and NativeAdCheckCoroutine treat them as empty and request them again.
        AdGlobals.interstitialAdOne = null;
        AdGlobals.interstitialAdTwo = null;
        AdGlobals.interstitialAdThree = null;
        AdGlobals.interstitialAdFour = null;
        AdGlobals.nativeAdPrimary = null;
        AdGlobals.nativeAdPending = null;
        AdGlobals.nativeAdHcpm2 = null;
        AdGlobals.nativeAdMcpm = null;
        AdGlobals.nativeAdMcpmTwo = null;
        AdGlobals.nativeAdLcpm = null;
        // The banner view is destroyed before its reference is dropped.
        if (AdGlobals.adView != null) {
            AdGlobals.adView.destroy();
            AdGlobals.adView = null;
        }
        pendingBannerLoads.clear();
    }

    /** True while an interstitial is on screen (set false once it is shown and counted). */
    public static final MutableLiveData showingState = new MutableLiveData(Boolean.FALSE);

    /** The last interstitial was dismissed (cleared on the next impression). */
    public static boolean adDismissed;

    /** Banner clicks went past the reload counter, so the click-driven native clear stops. */
    public static boolean interstitialLimitReached;

    /** Set by a screen's back press before it leaves (TextTranslationActivity). */
    public static boolean interstitialFlag;

    /** A screen's back press: the leaving screen is no longer the current activity. */
    public static void handleBackPress(Activity activity) {
        // Only the matching activity clears currentActivity. A back press from any other screen
        // leaves it as it is.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    /** As showInterstitial, for a listener that tells an ad that was not shown from one that was dismissed. */
    public static void showInterstitial(Activity activity, String placeId, boolean withCapping, ads.InterstitialCallback listener, Function1 adEvent, int mask) {
        // Every path of showInterstitial$default that runs onDone instead of an ad ends in
        // listener.onAdNotShown through this wrapper.
        showInterstitial(activity, placeId, withCapping, new ListenerDone(listener), adEvent, mask);
    }

    public static void showAd(Activity activity, String placeId, boolean withCapping, ads.InterstitialCallback listener) {
        showInterstitial(activity, placeId, withCapping, listener, null, 0);
    }

    public static void showAd(Activity activity, String placeId, boolean withCapping, ads.InterstitialCallback listener, Function1 adEvent, int mask) {
        showInterstitial(activity, placeId, withCapping, listener, adEvent, mask);
    }

    /**
     * The onDone of the flow: invoked where no ad is shown; AdManager.showInterstitialAfterConsent hands it to the
     * shown ad's InterstitialAdCallback in place of the plain ConsentCallback, for the dismiss and impression.
     */
    static final class ListenerDone implements Function0<Unit>, app.interstitial.InterstitialAdListener {
        final ads.InterstitialCallback listener;

        ListenerDone(ads.InterstitialCallback listener) {
            this.listener = listener;
        }

        @Override
        public Unit invoke() {
            // Reached on the inApp, uninitialized, capped and no-ad paths. On the premium fallback
            // it runs inside the wrapper that the premium screen receives.
            listener.onAdNotShown();
            return Unit.INSTANCE;
        }

        @Override
        public void onAdDismissed() {
            listener.onAdDismissed();
        }

        @Override
        public void onAdImpression() {
            listener.onAdImpression();
        }
    }
}

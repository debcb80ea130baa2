package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

import androidx.lifecycle.MutableLiveData;
import veltelix.app.models.AdData;
import app.melvinor.MelviNorTracker;
import app.broadcast.ConnectivityReceiver;
import i9.AdSplashHelper;
import app.dispatch.SdkTaskRunnable;

/**
 * Process-wide mutable state shared by every ad class. Nothing here is synchronized.
 */
public abstract class Settings {
    /**
     * bannerThreshold and interstitialThreshold have no initializer, so they start at 0. The
     * reload counters of 2 set below then pass both gates.
     */
    public static int bannerThreshold;
    public static ConnectivityReceiver consentHelper;
    public static Activity currentActivity;
    public static int interstitialCount;
    public static int interstitialThreshold;
    public static boolean isAdInitialized;
    public static final MutableLiveData isBannerLoadingAllowed;
    public static final MutableLiveData adLoadStatus = new MutableLiveData();
    public static final MutableLiveData isInterstitialLoadingAllowed;
    public static boolean isResumeAdPending;
    public static boolean isSplashDone;
    public static String lastRequestedAdId;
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
        // Starts true, so showInterstitial skips its not-initialized exit until something sets
        // this to false.
        isAdInitialized = true;
        pendingBannerLoads = new LinkedList();
        new Handler(Looper.getMainLooper());

        // These six LiveData objects are referenced only through the adConfig fields assigned
        // below.
        MutableLiveData mutableLiveData = new MutableLiveData("off");
        MutableLiveData mutableLiveData2 = new MutableLiveData("on");
        MutableLiveData mutableLiveData3 = new MutableLiveData("bottom");
        MutableLiveData mutableLiveData4 = new MutableLiveData(Boolean.TRUE);
        MutableLiveData mutableLiveData5 = new MutableLiveData(Boolean.TRUE);
        MutableLiveData mutableLiveData6 = new MutableLiveData(Boolean.TRUE);
        q9.y_2 emptyList = q9.y_2.b;
        AdData adData = new AdData();
        // adConfig is final, so later configuration has to change these fields and cannot replace
        // the object.
        adData.splashTimer = 8000L;
        adData.inApp = false;
        adData.isTestMode = false;
        adData.adRetryCount = 3;
        adData.adReloadPlace = 2;
        adData.firstClickCapping = 2;
        adData.nativeRequests = 100;
        adData.bannerRequests = 100;
        adData.interstitialRequests = 100;
        adData.appOpenId = "";
        adData.appOpenIdSplash = "";
        adData.splashInterstitialId = "";
        adData.splashNativeId = "";
        adData.nativeIdHcpm1 = "";
        adData.nativeIdHcpm2 = "";
        adData.nativeIdMcpm1 = "";
        adData.bannerId1 = "";
        adData.bannerId2 = "";
        adData.collapsibleBannerId = "";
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
        adData.eventsOnClickEnabled = false;
        adData.interstitialAdsOnClick = emptyList;
        adData.appOpenAdList = emptyList;
        adData.interstitialOnClickEnabled = false;
        adData.appOpenListEnabled = false;
        adData.screenSize = "medium";
        adData.userDropOutTimer = 30000L;
        adData.splashLoadTimeout = 20000L;
        adData.appOpenLoadTimeout = 20000L;
        // By default both caps are on. An interstitial needs a counter of at least 3 and at least
        // 20000 ms since lastShownTime.
        adData.maxCounter = 3;
        adData.capTimeMillis = 20000L;
        adData.isCounterCapEnabled = true;
        adData.isTimeCapEnabled = true;
        adData.requestBeforeCounter = 1;
        adData.adDismissDelay = 2500L;
        adConfig = adData;
        sessionCounter = new MelviNorTracker();
        splashScreenTag = "Splash";
        // Posted to the main looper, so SdkTaskRunnable runs after static initialization has
        // finished, not during it.
        new Handler(Looper.getMainLooper()).post(new SdkTaskRunnable(16));
    }
}

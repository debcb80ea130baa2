/*
 * Holds one flat, mutable set of settings values as public fields and gives it value-based equals,
 * hashCode and toString. Callers create it with the no-argument constructor and assign fields
 * directly; outside those three methods the class never reads, parses or checks a value. equals
 * and hashCode walk the same fields in the same order, comparing primitives by value and
 * references with null-safe equality. Since every field stays writable, the hash changes whenever
 * a field does, so an instance kept in a HashSet or used as a HashMap key must not be changed
 * while it is there.
 */
package veltelix.app.models;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;
import java.util.Objects;

/**
 * Final, so no subclass can add state of its own, and the instanceof test in equals stays
 * symmetric between any two instances.
 */
public final class AdData {

    /**
     * A long compared with != in equals and folded by Long.hashCode, which XORs the upper and
     * lower 32 bits: 5000 hashes to 5000, while 1L << 32 hashes to 1, the same as 1L.
     */
    public long splashTimer;
    /**
     * Each boolean adds 1 for true and 0 for false in hashCode, not the 1231 and 1237 of
     * Boolean.hashCode, so a fresh instance with every flag false gets nothing from them.
     */
    public boolean inApp;
    public boolean inPremiumAppScreen;
    /**
     * cappingCounter, adReloadPlace and firstClickCapping are plain ints: equals compares them
     * with != and hashCode adds each unchanged, so a value of 3 adds 3 to the running total before
     * the next multiply by 31.
     */
    public int cappingCounter;
    public int adReloadPlace;
    public int firstClickCapping;
    /**
     * A flag kept as text rather than a boolean; equals uses String.equals through
     * Intrinsics.areEqual, so "true", "True" and null are three different values, and nothing here
     * maps them to a boolean.
     */
    public String isOn;
    /**
     * Held as text and never parsed here, so "1.0" and "1" count as different values for equals.
     */
    public String nativeScale;
    public String reportClassName;
    /**
     * Stored as one raw string; equals compares the whole text, so two JSON documents with the
     * same content but different spacing or key order make two instances unequal.
     */
    public String classesJson;
    public String noAdsButton;
    public String loadingDuration;
    /**
     * Raw MutableLiveData holders with no type argument; equals and hashCode pass the holder
     * objects themselves to Intrinsics.areEqual and Objects.hashCode and never call getValue, so
     * the values they currently hold are not read by this class.
     */
    public MutableLiveData splashNativeAd;
    public MutableLiveData isOnBoardingOn;
    public MutableLiveData nativeAdDashboardSequence;
    public String splashInterstitialAd;
    public String layoutTemplate;
    /**
     * The color fields are strings and are never parsed into colors here, so equality is by exact
     * spelling: "#FFFFFF" and "#ffffff" leave two instances unequal.
     */
    public String admobDialogNativeColor;
    public String applovinCtaColor;
    public String applovinCtaTextColor;
    public String admobCtaColor;
    public String admobCtaTextColor;
    public int admobCtaTextSize;
    public String admobSideMediaNoIconColor;
    public String admobSideMediaColor;
    public String admobFullMediaColor;
    public String admobSideIconColor;
    public String admobSmallSideMediaColor;
    public String admobSmallestNativeColor;
    public String admobFullMediaSideBtnColor;
    public String appUpdateType;
    /**
     * Declared among the layout fields but compared and hashed beside requestBeforeCounter near
     * the end of equals and hashCode, which is where to look when changing how the pair is
     * handled.
     */
    public long requestBeforeTimer;
    public String isInAppUpdateOn;
    /**
     * The two app-open ids are compared right after the interstitial ids in equals, not next to
     * the other app-open fields declared here.
     */
    public String appOpenAdId1;
    public String appOpenAdId2;
    public String appOpenAdBackgroundColor;
    /**
     * Named like a switch but typed String, so it follows the text-flag rule of isOn: only exact
     * spelling matches in equals.
     */
    public String appOpenAdBackgroundEnabled;
    public String appOpenColorTransparency;
    public String isVcNativeOn;
    public String adContainerColor;
    public String admobContainerColor;
    public String admobButtonDrawable;
    public String nativeAdParameter;
    public String drawableColor;
    public String btnTextColor;
    /**
     * The one int among the string-valued button fields; equals compares it with != rather than
     * Intrinsics.areEqual, and hashCode adds it as is.
     */
    public int btnTextSize;
    public String strokeColor;
    /**
     * containerHeight and drawableHeight are ints; 0 is both the default and a value equals treats
     * like any other, so an unset height and an explicit 0 cannot be told apart.
     */
    public int containerHeight;
    public int drawableHeight;
    /**
     * Refresh timers are longs and go through Long.hashCode in hashCode, the same folding shown on
     * splashTimer.
     */
    public long nativeAdRefreshTimer;
    public long bannerAdRefreshTimer;
    public String containerColor;

    /**
     * Limit values kept apart from their enable flags; equals checks the limits and both flags
     * each on its own, so two instances with both flags false but different maxCounter values are
     * still unequal.
     */
    public int maxCounter;
    public long maxTimeInMillis;

    public boolean isCounterEnabled;
    public boolean isTimeEnabled;

    /**
     * Another plain int; its partner requestBeforeTimer is the long declared further up, and the
     * two are compared one after the other in equals.
     */
    public int requestBeforeCounter;

    // Ad IDs
    public String applovinNativeId;
    /**
     * Each id string is compared and hashed on its own; two instances holding the same ids in
     * swapped fields, such as nativeIdHcpm1 and nativeIdHcpm2, are unequal, and their hashes
     * differ in general because each field is multiplied by a different power of 31.
     */
    public String nativeIdHcpm1;
    public String nativeIdHcpm2;
    public String nativeIdMcpm1;
    public String nativeIdMcpm2;
    public String nativeIdLcpm;
    public String collapsibleBanner;
    public String bannerAd;
    /**
     * Five ids declared on one line; each still has its own step in equals, hashCode and toString.
     */
    public String bannerId1, bannerId2, bannerId3, bannerId4, bannerId5;

    public boolean shouldShowConsentDialogInPro;
    /**
     * shimmerRemovalTime and interstitialReloadTimer are longs compared with != right after
     * shouldShowConsentDialogInPro in equals.
     */
    public long shimmerRemovalTime;
    public long interstitialReloadTimer;
    /**
     * More raw MutableLiveData holders, compared and hashed as holder objects like splashNativeAd.
     */
    public MutableLiveData isSplashAppOpenAdEnabled;
    public MutableLiveData firstOpenShowPremium;
    public MutableLiveData isOverallAppOpenAdEnabled;
    /**
     * Raw Map; equals relies on Map.equals, which matches maps holding the same key-value pairs
     * whatever their class or iteration order, and hashCode uses Map.hashCode, the sum of the
     * entry hashes, so entry order never affects the result. A null map equals only another null.
     */
    public Map eventsOnClick;

    public boolean showAllEventsOnClick;
    /**
     * Delays kept as text, unlike the int request counts; equals compares spelling, so "500" and
     * "0500" are different values even though they read as the same number.
     */
    public String nativeRequestDelay;
    public String interstitialRequestDelay;
    public String appOpenRequestDelay;

    /**
     * The interstitial, banner and native request counts are declared apart but compared together
     * in equals right after firstClickCapping, and hashed at that same point.
     */
    public int interstitialRequests;
    public String interstitialIdHcpm1;
    public String interstitialIdHcpm2;
    public String interstitialIdMcpm1;
    public String interstitialIdMcpm2;
    public String interstitialIdLcpm;

    /**
     * Two more raw Maps, compared and hashed by content under the same rules as eventsOnClick.
     */
    public Map interstitialAdsOnClick;
    public Map appOpenAdList;
    public boolean naiveReloadOnAppOpen;
    public boolean collapsibleBannerReloadOnAppOpen;
    public String screenSize;
    /**
     * userDropOutTimer and the two refresh timers are compared as a run of longs near the end of
     * equals, just before the counter limits.
     */
    public long userDropOutTimer;
    public int bannerRequests;
    public String bannerRequestDelay;
    public int nativeRequests;
    /**
     * Reload counters for banner, native and interstitial; the interstitial one is declared apart
     * from the other two, but equals and hashCode handle all three together, in the order banner,
     * native, interstitial.
     */
    public int bannerReloadCounter;
    public int nativeReloadCounter;

    public int interstitialReloadCounter;

    /**
     * Leaves every String, E and Map field null, every number 0 and every boolean false; equals,
     * hashCode and toString take the null fields as they are.
     */
    public AdData() {
    }

    // Equals Method
    @Override
    public final boolean equals(Object o) {
        // The same reference is equal to itself without reading any field.
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false here with no separate check.
        if (!(o instanceof AdData)) return false;
        final AdData other = (AdData) o;
        // From here each field is checked in turn and the first mismatch returns false at once, so
        // later fields are not read; primitives compare with !=.
        if (this.splashTimer != other.splashTimer) return false;
        if (this.inApp != other.inApp) return false;
        if (this.inPremiumAppScreen != other.inPremiumAppScreen) return false;
        if (this.cappingCounter != other.cappingCounter) return false;
        if (this.adReloadPlace != other.adReloadPlace) return false;
        if (this.firstClickCapping != other.firstClickCapping) return false;
        if (this.nativeRequests != other.nativeRequests) return false;
        if (this.bannerRequests != other.bannerRequests) return false;
        if (this.interstitialRequests != other.interstitialRequests) return false;
        // Reference fields go through Intrinsics.areEqual, which is true when both are null, false
        // when only one is, and otherwise calls equals on the first value.
        if (!Intrinsics.areEqual(this.nativeIdHcpm1, other.nativeIdHcpm1))
            return false;
        if (!Intrinsics.areEqual(this.nativeIdHcpm2, other.nativeIdHcpm2))
            return false;
        if (!Intrinsics.areEqual(this.nativeIdMcpm1, other.nativeIdMcpm1))
            return false;
        if (!Intrinsics.areEqual(this.nativeIdMcpm2, other.nativeIdMcpm2))
            return false;
        if (!Intrinsics.areEqual(this.nativeIdLcpm, other.nativeIdLcpm))
            return false;
        if (!Intrinsics.areEqual(this.collapsibleBanner, other.collapsibleBanner))
            return false;
        if (!Intrinsics.areEqual(this.bannerAd, other.bannerAd))
            return false;
        if (!Intrinsics.areEqual(this.bannerId1, other.bannerId1))
            return false;
        if (!Intrinsics.areEqual(this.bannerId2, other.bannerId2))
            return false;
        if (!Intrinsics.areEqual(this.bannerId3, other.bannerId3))
            return false;
        if (!Intrinsics.areEqual(this.bannerId4, other.bannerId4))
            return false;
        if (!Intrinsics.areEqual(this.bannerId5, other.bannerId5))
            return false;
        if (!Intrinsics.areEqual(this.interstitialIdHcpm1, other.interstitialIdHcpm1))
            return false;
        if (!Intrinsics.areEqual(this.interstitialIdHcpm2, other.interstitialIdHcpm2))
            return false;
        if (!Intrinsics.areEqual(this.interstitialIdMcpm1, other.interstitialIdMcpm1))
            return false;
        if (!Intrinsics.areEqual(this.interstitialIdMcpm2, other.interstitialIdMcpm2))
            return false;
        if (!Intrinsics.areEqual(this.interstitialIdLcpm, other.interstitialIdLcpm))
            return false;
        if (!Intrinsics.areEqual(this.appOpenAdId1, other.appOpenAdId1))
            return false;
        if (!Intrinsics.areEqual(this.appOpenAdId2, other.appOpenAdId2))
            return false;
        if (!Intrinsics.areEqual(this.layoutTemplate, other.layoutTemplate))
            return false;
        if (!Intrinsics.areEqual(this.applovinCtaColor, other.applovinCtaColor))
            return false;
        if (!Intrinsics.areEqual(this.applovinCtaTextColor, other.applovinCtaTextColor))
            return false;
        if (!Intrinsics.areEqual(this.admobCtaColor, other.admobCtaColor))
            return false;
        if (!Intrinsics.areEqual(this.appOpenAdBackgroundColor, other.appOpenAdBackgroundColor))
            return false;
        if (!Intrinsics.areEqual(this.appOpenAdBackgroundEnabled, other.appOpenAdBackgroundEnabled))
            return false;
        if (!Intrinsics.areEqual(this.appOpenColorTransparency, other.appOpenColorTransparency))
            return false;
        if (!Intrinsics.areEqual(this.admobFullMediaColor, other.admobFullMediaColor))
            return false;
        if (!Intrinsics.areEqual(this.admobSideMediaColor, other.admobSideMediaColor))
            return false;
        if (!Intrinsics.areEqual(this.admobSideMediaNoIconColor, other.admobSideMediaNoIconColor))
            return false;
        if (!Intrinsics.areEqual(this.admobSmallestNativeColor, other.admobSmallestNativeColor))
            return false;
        if (!Intrinsics.areEqual(this.admobSmallSideMediaColor, other.admobSmallSideMediaColor))
            return false;
        if (!Intrinsics.areEqual(this.admobFullMediaSideBtnColor, other.admobFullMediaSideBtnColor))
            return false;
        if (!Intrinsics.areEqual(this.admobDialogNativeColor, other.admobDialogNativeColor))
            return false;
        if (!Intrinsics.areEqual(this.admobSideIconColor, other.admobSideIconColor))
            return false;
        // The button and container block mixes strings and ints; ints such as btnTextSize and
        // containerHeight use != while their neighbours use Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.admobButtonDrawable, other.admobButtonDrawable)) return false;
        if (!Intrinsics.areEqual(this.drawableColor, other.drawableColor)) return false;
        if (!Intrinsics.areEqual(this.btnTextColor, other.btnTextColor)) return false;
        if (this.btnTextSize != other.btnTextSize) return false;
        if (!Intrinsics.areEqual(this.strokeColor, other.strokeColor)) return false;
        if (!Intrinsics.areEqual(this.containerColor, other.containerColor)) return false;
        if (!Intrinsics.areEqual(this.adContainerColor, other.adContainerColor)) return false;
        if (this.containerHeight != other.containerHeight) return false;
        if (this.drawableHeight != other.drawableHeight) return false;
        if (!Intrinsics.areEqual(this.admobContainerColor, other.admobContainerColor)) return false;
        if (!Intrinsics.areEqual(this.admobCtaTextColor, other.admobCtaTextColor)) return false;
        if (this.admobCtaTextSize != other.admobCtaTextSize) return false;
        if (!Intrinsics.areEqual(this.applovinNativeId, other.applovinNativeId)) return false;
        if (!Intrinsics.areEqual(this.isOn, other.isOn)) return false;
        if (!Intrinsics.areEqual(this.nativeScale, other.nativeScale)) return false;
        if (!Intrinsics.areEqual(this.reportClassName, other.reportClassName)) return false;
        if (!Intrinsics.areEqual(this.classesJson, other.classesJson)) return false;
        if (!Intrinsics.areEqual(this.noAdsButton, other.noAdsButton)) return false;
        if (!Intrinsics.areEqual(this.loadingDuration, other.loadingDuration)) return false;
        // The LiveData holders compare as objects, not by the values inside them.
        if (!Intrinsics.areEqual(this.splashNativeAd, other.splashNativeAd)) return false;
        if (!Intrinsics.areEqual(this.isOnBoardingOn, other.isOnBoardingOn)) return false;
        if (!Intrinsics.areEqual(this.nativeAdDashboardSequence, other.nativeAdDashboardSequence))
            return false;
        if (!Intrinsics.areEqual(this.splashInterstitialAd, other.splashInterstitialAd))
            return false;
        if (!Intrinsics.areEqual(this.appUpdateType, other.appUpdateType)) return false;
        if (!Intrinsics.areEqual(this.isVcNativeOn, other.isVcNativeOn)) return false;
        if (!Intrinsics.areEqual(this.nativeAdParameter, other.nativeAdParameter)) return false;
        if (!Intrinsics.areEqual(this.isInAppUpdateOn, other.isInAppUpdateOn)) return false;
        // The three reload counters are ints compared with !=, before the four delay strings.
        if (this.bannerReloadCounter != other.bannerReloadCounter) return false;
        if (this.nativeReloadCounter != other.nativeReloadCounter) return false;
        if (this.interstitialReloadCounter != other.interstitialReloadCounter) return false;
        if (!Intrinsics.areEqual(this.bannerRequestDelay, other.bannerRequestDelay)) return false;
        if (!Intrinsics.areEqual(this.nativeRequestDelay, other.nativeRequestDelay)) return false;
        if (!Intrinsics.areEqual(this.interstitialRequestDelay, other.interstitialRequestDelay))
            return false;
        if (!Intrinsics.areEqual(this.appOpenRequestDelay, other.appOpenRequestDelay)) return false;
        if (this.shouldShowConsentDialogInPro != other.shouldShowConsentDialogInPro) return false;
        if (this.shimmerRemovalTime != other.shimmerRemovalTime) return false;
        if (this.interstitialReloadTimer != other.interstitialReloadTimer) return false;
        if (!Intrinsics.areEqual(this.isSplashAppOpenAdEnabled, other.isSplashAppOpenAdEnabled))
            return false;
        if (!Intrinsics.areEqual(this.firstOpenShowPremium, other.firstOpenShowPremium))
            return false;
        if (!Intrinsics.areEqual(this.isOverallAppOpenAdEnabled, other.isOverallAppOpenAdEnabled))
            return false;
        if (!Intrinsics.areEqual(this.eventsOnClick, other.eventsOnClick)) return false;
        if (this.showAllEventsOnClick != other.showAllEventsOnClick) return false;
        if (!Intrinsics.areEqual(this.interstitialAdsOnClick, other.interstitialAdsOnClick))
            return false;
        if (!Intrinsics.areEqual(this.appOpenAdList, other.appOpenAdList)) return false;
        if (this.naiveReloadOnAppOpen != other.naiveReloadOnAppOpen) return false;
        if (this.collapsibleBannerReloadOnAppOpen != other.collapsibleBannerReloadOnAppOpen)
            return false;
        // screenSize is the one text field in this run of flags and timers; it compares by exact
        // string like the rest.
        if (!Intrinsics.areEqual(this.screenSize, other.screenSize)) return false;
        if (this.userDropOutTimer != other.userDropOutTimer) return false;
        if (this.nativeAdRefreshTimer != other.nativeAdRefreshTimer) return false;
        if (this.bannerAdRefreshTimer != other.bannerAdRefreshTimer) return false;

        if (this.maxCounter != other.maxCounter) return false;
        if (this.maxTimeInMillis != other.maxTimeInMillis) return false;

        if (this.isCounterEnabled != other.isCounterEnabled) return false;
        if (this.isTimeEnabled != other.isTimeEnabled) return false;
        if (this.requestBeforeCounter != other.requestBeforeCounter) return false;
        if (this.requestBeforeTimer != other.requestBeforeTimer) return false;
        // This last group covers the fields declared after toString; anyone adding a field must
        // add it here and to hashCode and toString as well, or two instances differing only in
        // that field would compare equal.
        if (this.isTestMode != other.isTestMode) return false;
        if (this.splashBannerEnabled != other.splashBannerEnabled) return false;
        if (this.interstitialOnClickEnabled != other.interstitialOnClickEnabled) return false;
        if (this.appOpenListEnabled != other.appOpenListEnabled) return false;
        if (this.adRetryCount != other.adRetryCount) return false;
        if (!Intrinsics.areEqual(this.rewardedId, other.rewardedId)) return false;
        if (!Intrinsics.areEqual(this.rewardedInterstitialId, other.rewardedInterstitialId)) return false;
        if (!Intrinsics.areEqual(this.splashInterstitialId, other.splashInterstitialId)) return false;
        if (!Intrinsics.areEqual(this.splashNativeId, other.splashNativeId)) return false;
        if (!Intrinsics.areEqual(this.btnAlpha, other.btnAlpha)) return false;
        if (!Intrinsics.areEqual(this.nativeAdReload, other.nativeAdReload)) return false;
        if (this.appOpenReloadTimer != other.appOpenReloadTimer) return false;
        if (this.splashLoadTimeout != other.splashLoadTimeout) return false;
        if (this.appOpenLoadTimeout != other.appOpenLoadTimeout) return false;
        if (this.adDismissDelay != other.adDismissDelay) return false;
        // Reached only after all compared fields match.
        return true;
    }

    // Hash Method
    @Override
    public final int hashCode() {
        // Starts from splashTimer's hash, then for each later field multiplies the total by 31 and
        // adds that field's hash, wrapping on int overflow as Java arithmetic does. A fresh
        // instance hashes to 0, since every term is then 0: Long.hashCode(0) is 0, false adds 0,
        // ints are 0 and Objects.hashCode(null) is 0.
        int result = Long.hashCode(this.splashTimer);
        // With splashTimer = 5000 and inApp = true, the total after these two steps is 5000 * 31 +
        // 1 = 155001.
        result = result * 31 + (this.inApp ? 1 : 0);
        result = result * 31 + (this.inPremiumAppScreen ? 1 : 0);
        result = result * 31 + this.cappingCounter;
        result = result * 31 + this.adReloadPlace;
        result = result * 31 + this.firstClickCapping;
        result = result * 31 + this.nativeRequests;
        result = result * 31 + this.bannerRequests;
        result = result * 31 + this.interstitialRequests;
        // Reference fields go through Objects.hashCode, which gives 0 for null, as equals lets
        // null match null.
        result = result * 31 + Objects.hashCode(this.nativeIdHcpm1);
        result = result * 31 + Objects.hashCode(this.nativeIdHcpm2);
        result = result * 31 + Objects.hashCode(this.nativeIdMcpm1);
        result = result * 31 + Objects.hashCode(this.nativeIdMcpm2);
        result = result * 31 + Objects.hashCode(this.nativeIdLcpm);
        result = result * 31 + Objects.hashCode(this.collapsibleBanner);
        result = result * 31 + Objects.hashCode(this.bannerAd);
        result = result * 31 + Objects.hashCode(this.bannerId1);
        result = result * 31 + Objects.hashCode(this.bannerId2);
        result = result * 31 + Objects.hashCode(this.bannerId3);
        result = result * 31 + Objects.hashCode(this.bannerId4);
        result = result * 31 + Objects.hashCode(this.bannerId5);
        result = result * 31 + Objects.hashCode(this.interstitialIdHcpm1);
        result = result * 31 + Objects.hashCode(this.interstitialIdHcpm2);
        result = result * 31 + Objects.hashCode(this.interstitialIdMcpm1);
        result = result * 31 + Objects.hashCode(this.interstitialIdMcpm2);
        result = result * 31 + Objects.hashCode(this.interstitialIdLcpm);
        result = result * 31 + Objects.hashCode(this.appOpenAdId1);
        result = result * 31 + Objects.hashCode(this.appOpenAdId2);
        result = result * 31 + Objects.hashCode(this.layoutTemplate);
        result = result * 31 + Objects.hashCode(this.applovinCtaColor);
        result = result * 31 + Objects.hashCode(this.applovinCtaTextColor);
        result = result * 31 + Objects.hashCode(this.admobCtaColor);
        result = result * 31 + Objects.hashCode(this.appOpenAdBackgroundColor);
        result = result * 31 + Objects.hashCode(this.appOpenAdBackgroundEnabled);
        result = result * 31 + Objects.hashCode(this.appOpenColorTransparency);
        result = result * 31 + Objects.hashCode(this.admobFullMediaColor);
        result = result * 31 + Objects.hashCode(this.admobSideMediaColor);
        result = result * 31 + Objects.hashCode(this.admobSideMediaNoIconColor);
        result = result * 31 + Objects.hashCode(this.admobSmallestNativeColor);
        result = result * 31 + Objects.hashCode(this.admobSmallSideMediaColor);
        result = result * 31 + Objects.hashCode(this.admobFullMediaSideBtnColor);
        result = result * 31 + Objects.hashCode(this.admobDialogNativeColor);
        result = result * 31 + Objects.hashCode(this.admobSideIconColor);
        result = result * 31 + Objects.hashCode(this.admobButtonDrawable);
        result = result * 31 + Objects.hashCode(this.drawableColor);
        result = result * 31 + Objects.hashCode(this.btnTextColor);
        // ints enter unchanged, so a btnTextSize of 14 adds 14 to the total at this step.
        result = result * 31 + this.btnTextSize;
        result = result * 31 + Objects.hashCode(this.strokeColor);
        result = result * 31 + Objects.hashCode(this.containerColor);
        result = result * 31 + Objects.hashCode(this.adContainerColor);
        result = result * 31 + this.containerHeight;
        result = result * 31 + this.drawableHeight;
        result = result * 31 + Objects.hashCode(this.admobContainerColor);
        result = result * 31 + Objects.hashCode(this.admobCtaTextColor);
        result = result * 31 + this.admobCtaTextSize;
        result = result * 31 + Objects.hashCode(this.applovinNativeId);
        // Text flags such as isOn hash through String.hashCode, so the hash, like equals, depends
        // on exact spelling.
        result = result * 31 + Objects.hashCode(this.isOn);
        result = result * 31 + Objects.hashCode(this.nativeScale);
        result = result * 31 + Objects.hashCode(this.reportClassName);
        result = result * 31 + Objects.hashCode(this.classesJson);
        result = result * 31 + Objects.hashCode(this.noAdsButton);
        result = result * 31 + Objects.hashCode(this.loadingDuration);
        // The LiveData holders hash as objects, matching how equals compares them.
        result = result * 31 + Objects.hashCode(this.splashNativeAd);
        result = result * 31 + Objects.hashCode(this.isOnBoardingOn);
        result = result * 31 + Objects.hashCode(this.nativeAdDashboardSequence);
        result = result * 31 + Objects.hashCode(this.splashInterstitialAd);
        result = result * 31 + Objects.hashCode(this.appUpdateType);
        result = result * 31 + Objects.hashCode(this.isVcNativeOn);
        result = result * 31 + Objects.hashCode(this.nativeAdParameter);
        result = result * 31 + Objects.hashCode(this.isInAppUpdateOn);
        result = result * 31 + this.bannerReloadCounter;
        result = result * 31 + this.nativeReloadCounter;
        result = result * 31 + this.interstitialReloadCounter;
        result = result * 31 + Objects.hashCode(this.bannerRequestDelay);
        result = result * 31 + Objects.hashCode(this.nativeRequestDelay);
        result = result * 31 + Objects.hashCode(this.interstitialRequestDelay);
        result = result * 31 + Objects.hashCode(this.appOpenRequestDelay);
        result = result * 31 + (this.shouldShowConsentDialogInPro ? 1 : 0);
        result = result * 31 + Long.hashCode(this.shimmerRemovalTime);
        result = result * 31 + Long.hashCode(this.interstitialReloadTimer);
        result = result * 31 + Objects.hashCode(this.isSplashAppOpenAdEnabled);
        result = result * 31 + Objects.hashCode(this.firstOpenShowPremium);
        result = result * 31 + Objects.hashCode(this.isOverallAppOpenAdEnabled);
        // Map.hashCode sums entry hashes, so two maps that equals accepts always give the same
        // term here.
        result = result * 31 + Objects.hashCode(this.eventsOnClick);
        result = result * 31 + (this.showAllEventsOnClick ? 1 : 0);
        result = result * 31 + Objects.hashCode(this.interstitialAdsOnClick);
        result = result * 31 + Objects.hashCode(this.appOpenAdList);
        result = result * 31 + (this.naiveReloadOnAppOpen ? 1 : 0);
        result = result * 31 + (this.collapsibleBannerReloadOnAppOpen ? 1 : 0);
        result = result * 31 + Objects.hashCode(this.screenSize);
        result = result * 31 + Long.hashCode(this.userDropOutTimer);
        result = result * 31 + Long.hashCode(this.nativeAdRefreshTimer);
        result = result * 31 + Long.hashCode(this.bannerAdRefreshTimer);
        result = result * 31 + this.maxCounter;
        result = result * 31 + Long.hashCode(this.maxTimeInMillis);
        result = result * 31 + (this.isCounterEnabled ? 1 : 0);
        result = result * 31 + (this.isTimeEnabled ? 1 : 0);
        result = result * 31 + this.requestBeforeCounter;
        result = result * 31 + Long.hashCode(this.requestBeforeTimer);
        // Flags at the end follow the same 1 or 0 rule as those at the start.
        result = result * 31 + (this.isTestMode ? 1 : 0);
        result = result * 31 + (this.splashBannerEnabled ? 1 : 0);
        result = result * 31 + (this.interstitialOnClickEnabled ? 1 : 0);
        result = result * 31 + (this.appOpenListEnabled ? 1 : 0);
        result = result * 31 + this.adRetryCount;
        result = result * 31 + Objects.hashCode(this.rewardedId);
        result = result * 31 + Objects.hashCode(this.rewardedInterstitialId);
        result = result * 31 + Objects.hashCode(this.splashInterstitialId);
        result = result * 31 + Objects.hashCode(this.splashNativeId);
        result = result * 31 + Objects.hashCode(this.btnAlpha);
        result = result * 31 + Objects.hashCode(this.nativeAdReload);
        result = result * 31 + Long.hashCode(this.appOpenReloadTimer);
        result = result * 31 + Long.hashCode(this.splashLoadTimeout);
        result = result * 31 + Long.hashCode(this.appOpenLoadTimeout);
        result = result * 31 + Long.hashCode(this.adDismissDelay);
        // The result depends on field order: moving a line changes hashes but not equality.
        return result;
    }

    // toString Method
    @Override
    public final String toString() {
        // Concatenates the fields in the order equals uses, each under a label; null references
        // print as "null", maps and LiveData holders print through their own toString, and several
        // labels differ in case or spelling from the field names, such as CappingCounter for
        // cappingCounter and FirstOpen_Show_Premium for firstOpenShowPremium, so search logged
        // output by the label.
        return "AdData(splashTimer=" + this.splashTimer + ", inApp=" + this.inApp + ", inPremiumAppScreen=" + this.inPremiumAppScreen + ", CappingCounter=" + this.cappingCounter + ", Ad_Reload_Place=" + this.adReloadPlace + ", FirstClickCapping=" + this.firstClickCapping + ", nativeRequests=" + this.nativeRequests + ", bannerRequests=" + this.bannerRequests + ", interstitialRequests=" + this.interstitialRequests + ", nativeIdHCPM1=" + this.nativeIdHcpm1 + ", nativeIdHCPM2=" + this.nativeIdHcpm2 + ", nativeIdMCPM1=" + this.nativeIdMcpm1 + ", nativeIdMCPM2=" + this.nativeIdMcpm2 + ", nativeIdLCPM=" + this.nativeIdLcpm + ", collapsibleBanner=" + this.collapsibleBanner + ", bannerad=" + this.bannerAd + ", BannerId1=" + this.bannerId1 + ", BannerId2=" + this.bannerId2 + ", BannerId3=" + this.bannerId3 + ", BannerId4=" + this.bannerId4 + ", BannerId5=" + this.bannerId5 + ", InterstitialIdHCPM1=" + this.interstitialIdHcpm1 + ", InterstitialIdHCPM2=" + this.interstitialIdHcpm2 + ", InterstitialIdMCPM1=" + this.interstitialIdMcpm1 + ", InterstitialIdMCPM2=" + this.interstitialIdMcpm2 + ", InterstitialIdLCPM=" + this.interstitialIdLcpm + ", AppOpenAdId1=" + this.appOpenAdId1 + ", AppOpenAdId2=" + this.appOpenAdId2 + ", layoutTemplate=" + this.layoutTemplate + ", ApplovinCtaColor=" + this.applovinCtaColor + ", ApplovinCtaTextColor=" + this.applovinCtaTextColor + ", AdmobCtaColor=" + this.admobCtaColor + ", AppOpenAdBackgroundColor=" + this.appOpenAdBackgroundColor + ", AppOpenAdBackgroundEnabled=" + this.appOpenAdBackgroundEnabled + ", AppOpenColorTransparency=" + this.appOpenColorTransparency + ", AdmobFullMediaColor=" + this.admobFullMediaColor + ", AdmobSideMediaColor=" + this.admobSideMediaColor + ", AdmobSideMediaNoIconColor=" + this.admobSideMediaNoIconColor + ", AdmobSmallestNativeColor=" + this.admobSmallestNativeColor + ", AdmobSmallSideMediaColor=" + this.admobSmallSideMediaColor + ", AdmobFullMediaSideBtnColor=" + this.admobFullMediaSideBtnColor + ", AdmobDialogNativeColor=" + this.admobDialogNativeColor + ", AdmobSideIconColor=" + this.admobSideIconColor + ", admobButtonDrawable=" + this.admobButtonDrawable + ", drawableColor=" + this.drawableColor + ", btnTextColor=" + this.btnTextColor + ", btnTextSize=" + this.btnTextSize + ", strokeColor=" + this.strokeColor + ", containerColor=" + this.containerColor + ", adContainerColor=" + this.adContainerColor + ", containerHeight=" + this.containerHeight + ", drawableHeight=" + this.drawableHeight + ", AdmobContainerColor=" + this.admobContainerColor + ", AdmobCtaTextColor=" + this.admobCtaTextColor + ", AdmobCtaTextSize=" + this.admobCtaTextSize + ", applovinNativeId=" + this.applovinNativeId + ", isOn=" + this.isOn + ", nativeScale=" + this.nativeScale + ", reportClassName=" + this.reportClassName + ", classesJson=" + this.classesJson + ", noAdsButton=" + this.noAdsButton + ", loadingDuration=" + this.loadingDuration + ", SplashNativeAd=" + this.splashNativeAd + ", isOnBoardingON=" + this.isOnBoardingOn + ", nativeAdDashboardSequence=" + this.nativeAdDashboardSequence + ", SplashInterstitialAd=" + this.splashInterstitialAd + ", appUpdateType=" + this.appUpdateType + ", isVCNativeOn=" + this.isVcNativeOn + ", nativeAdParameter=" + this.nativeAdParameter + ", isInAppUpdateOn=" + this.isInAppUpdateOn + ", bannerReloadCounter=" + this.bannerReloadCounter + ", nativeReloadCounter=" + this.nativeReloadCounter + ", interstitialReloadCounter=" + this.interstitialReloadCounter + ", bannerRequestDelay=" + this.bannerRequestDelay + ", nativeRequestDelay=" + this.nativeRequestDelay + ", interstitialRequestDelay=" + this.interstitialRequestDelay + ", appOpenRequestDelay=" + this.appOpenRequestDelay + ", shouldShowConsentDialogInPro=" + this.shouldShowConsentDialogInPro + ", shimmerRemovalTime=" + this.shimmerRemovalTime + ", interstitialReloadTimer=" + this.interstitialReloadTimer + ", isSplashAppOpenAdEnabled=" + this.isSplashAppOpenAdEnabled + ", FirstOpen_Show_Premium=" + this.firstOpenShowPremium + ", isOverallAppOpenAdEnabled=" + this.isOverallAppOpenAdEnabled + ", eventsOnClick=" + this.eventsOnClick + ", showAllEventsOnClick=" + this.showAllEventsOnClick + ", interstitialAdsOnClick=" + this.interstitialAdsOnClick + ", AppOpenAdList=" + this.appOpenAdList + ", naiveReloadOnAppOpen=" + this.naiveReloadOnAppOpen + ", collapsibleBannerReloadOnAppOpen=" + this.collapsibleBannerReloadOnAppOpen + ", screeSize=" + this.screenSize + ", userDropOutTimer=" + this.userDropOutTimer + ", nativeAdRefreshTimer=" + this.nativeAdRefreshTimer + ", bannerAdRefreshTimer=" + this.bannerAdRefreshTimer + ", maxCounter=" + this.maxCounter + ", maxTimeInMillis=" + this.maxTimeInMillis + ", isCounterEnabled=" + this.isCounterEnabled + ", isTimeEnabled=" + this.isTimeEnabled + ", requestBeforeCounter=" + this.requestBeforeCounter + ", requestBeforeTimer=" + this.requestBeforeTimer + ", isTestMode=" + this.isTestMode + ", splashBannerEnabled=" + this.splashBannerEnabled + ", interstitialOnClickEnabled=" + this.interstitialOnClickEnabled + ", appOpenListEnabled=" + this.appOpenListEnabled + ", adRetryCount=" + this.adRetryCount + ", rewardedId=" + this.rewardedId + ", rewardedInterstitialId=" + this.rewardedInterstitialId + ", splashInterstitialId=" + this.splashInterstitialId + ", splashNativeId=" + this.splashNativeId + ", btnAlpha=" + this.btnAlpha + ", nativeAdReload=" + this.nativeAdReload + ", appOpenReloadTimer=" + this.appOpenReloadTimer + ", splashLoadTimeout=" + this.splashLoadTimeout + ", appOpenLoadTimeout=" + this.appOpenLoadTimeout + ", adDismissDelay=" + this.adDismissDelay + ")";
    }

    /** Defaults that Settings sets for the test mode, the splash and app-open timings and the rewarded slots. */
    public boolean isTestMode, splashBannerEnabled, interstitialOnClickEnabled, appOpenListEnabled;
    /**
     * Declared after the methods, which Java allows; with no initializers these fields start at 0,
     * false or null like the rest.
     */
    public int adRetryCount;
    /**
     * btnAlpha and nativeAdReload are strings too, so equals compares their spelling: "0.5" and
     * ".5" differ.
     */
    public String rewardedId, rewardedInterstitialId, splashInterstitialId, splashNativeId, btnAlpha, nativeAdReload;
    /**
     * Four more longs, each folded by Long.hashCode at the end of hashCode.
     */
    public long appOpenReloadTimer, splashLoadTimeout, appOpenLoadTimeout, adDismissDelay;
}

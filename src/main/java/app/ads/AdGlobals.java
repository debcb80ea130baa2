package app.ads;

import android.app.AlertDialog;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.returncheck.ReturnCheckPrefs;
import ads.AdManager;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.session.SessionTracker;

/**
 * Process-wide ad state shared by all the listeners. These are plain statics with no locking; only
 * adInitialized is atomic.
 */
public abstract class AdGlobals {

    public static InterstitialAd interstitialAdOne;
    public static InterstitialAd interstitialAdTwo;
    public static InterstitialAd interstitialAdThree;
    public static InterstitialAd interstitialAdFour;
    public static boolean interstitialShown = false;
    public static boolean interstitialLoading = false;
    public static boolean interstitialPending = false;
    public static AlertDialog consentDialog;

    /**
     * nativeAdPrimary receives whichever slot ad is promoted on impression. Each slot field below
     * is nulled once its ad is promoted.
     */
    public static NativeAd nativeAdPrimary;
    public static NativeAd nativeAdPending;
    public static NativeAd nativeAdHcpm2;
    public static NativeAd nativeAdMcpm;
    public static NativeAd nativeAdMcpmTwo;
    public static NativeAd nativeAdLcpm;

    public static ReturnCheckPrefs returnCheckPrefs;

    /**
     * Each flag marks a request in flight for its slot. The native listeners reset it to false on
     * both load and failure.
     */
    public static boolean nativeHcpm1Loading = false;
    public static boolean nativeHcpm2Loading = false;
    public static boolean nativeMcpmLoading = false;
    public static boolean nativeMcpmTwoLoading = false;
    public static boolean nativeLcpmLoading = false;

    public static int impressionCount = 0;
    public static int clickCount = 0;
    public static int adEventCount = 0;

    public static AdView adView;
    public static Job primaryJob;
    public static Job secondaryJob;
    public static BannerLifecycleObserver bannerLifecycleObserver;
    public static boolean bannerAttached;

    public static final app.ads.AdManager helper = new app.ads.AdManager();
    public static final SessionTracker sessionTracker = new SessionTracker(5);
    public static final AdManager adCache = new AdManager();
    public static LinkedHashMap adMap = new LinkedHashMap<>();
    public static final MutableStateFlow<Boolean> adLoadState;
    public static final MutableStateFlow<Boolean> adShowState;
    public static LinkedHashMap bannerMap;
    public static final MutableStateFlow<Boolean> bannerLoadState;
    public static final MutableStateFlow<Boolean> bannerShowState;

    public static final AtomicBoolean adInitialized;

    static {
        // All four state flows start at FALSE, so loading and showing read as not active until
        // something updates them.
        Boolean initial = Boolean.FALSE;
        adLoadState = StateFlowKt.MutableStateFlow(initial);
        adShowState = StateFlowKt.MutableStateFlow(initial);
        bannerMap = new LinkedHashMap<>();
        bannerLoadState = StateFlowKt.MutableStateFlow(initial);
        bannerShowState = StateFlowKt.MutableStateFlow(initial);
        // Starts false.
        adInitialized = new AtomicBoolean(false);
    }

    /** True once the interstitial in front was dismissed; the native "special" load waits for it. */
    public static final MutableStateFlow<Boolean> searchController = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** The ad load started for the screen in front; the premium screen cancels it. */
    public static Job adLoadJob;

    /** The "loading ad" dialog shown just before an interstitial. */
    public static android.app.Dialog loadingDialog;

    /** The banner lifecycle observer of each placement, by placement name. */
    public static final LinkedHashMap<String, androidx.lifecycle.LifecycleEventObserver> lifecycleObservers = new LinkedHashMap<>();

    /** Native and banner requests sent in this session (capped by nativeRequests/bannerRequests). */
    public static int nativeRequestCount = 0;
    public static int bannerRequestCount = 0;

    /**
     * The app-open ad was dismissed (adDismissed) and closed (adClosed). A true on adClosed makes
     * the banner of each placement reload (BannerAdTask), which sets it back to false.
     */
    public static final MutableStateFlow<Boolean> adDismissed = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final MutableStateFlow<Boolean> adClosed = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** The screen went to the background; on its return the banner reloads (BannerLifecycleObserver). */
    public static boolean showBannerOnResume;
}

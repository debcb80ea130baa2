/*
 * Decides when interstitial and native banner ads are requested and shown, reading configuration
 * and counters from Settings and ad slots from AdGlobals. preloadInterstitials fills the empty
 * interstitial slots. showInterstitial$default picks between a cached interstitial, the premium
 * screen or just the caller's continuation. The two banner methods either fill a container from a
 * cached native ad, or show a placeholder, queue the placement and start native loads. When
 * adConfig.inApp is set, the load and show methods do nothing beyond running the continuation. As
 * a lifecycle observer it starts BannerAdLoadCoroutine on resume while a resume ad is pending.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import veltelix.app.models.AdData;
import veltelix.app.models.PendingBanner;
import app.melvinor.MelviNorTracker;
import app.helper.AppUtils;
import app.premium.PremiumState;
import app.speech2.SpeechHelper;
import app.core2.SpeechCompletion;
import app.handlers.MultiplexHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class NavigationTarget implements LifecycleEventObserver {
    /**
     * Slot one goes through AdManager.loadInterstitialAd whenever it is empty. Slots two to four
     * go straight to adCache, each only if it is empty, its in-flight flag is clear,
     * shouldSkipInterstitialAd allows it and its configured ID contains "ca". Otherwise the ID is
     * logged and that slot is skipped.
     */
    public static void preloadInterstitials(FragmentActivity activity2) {
        AdData config = Settings.adConfig;
        if (config.inApp) return;

        AdManager manager = AdGlobals.helper;

        if (AdGlobals.interstitialAdOne == null) {
            AdManager.loadInterstitialAd(activity2, BooleanCallback.noOpCallbackA);
        }

        // The guard flag is set before the request, so a second call while the request is in
        // flight does not ask again. Slot two uses interstitialShown, slot three
        // interstitialLoading and slot four interstitialPending.
        if (AdGlobals.interstitialAdTwo == null && !AdGlobals.interstitialShown && !AdManager.shouldSkipInterstitialAd(activity2)) {
            // Passing false for ignoreCase makes this check case-sensitive.
            if (StringsKt.contains(config.interstitialIdMcpm1, "ca", false)) {
                // adEventCount counts the requests sent, not the ads that load.
                AdGlobals.adEventCount++;
                AdGlobals.interstitialShown = true;
                ads.AdManager adAdManager = AdGlobals.adCache;
                // The listener index is 1 for MCPM1, 2 for MCPM2 and 0 for LCPM.
                InterstitialListener listener = new InterstitialListener(1);
                adAdManager.requestInterstitial(activity2, config.interstitialIdMcpm1, listener, "MCPM1");
            } else {
                Log.d("MyKey", "Inter MCPM 1 Request will not Process because Id not matched :"+config.interstitialIdMcpm1+" ");
            }
        }

        if (AdGlobals.interstitialAdThree == null && !AdGlobals.interstitialLoading && !AdManager.shouldSkipInterstitialAd(activity2)) {
            if (StringsKt.contains(config.interstitialIdMcpm2, "ca", false)) {
                AdGlobals.adEventCount++;
                AdGlobals.interstitialLoading = true;
                ads.AdManager adAdManager2 = AdGlobals.adCache;
                InterstitialListener listener = new InterstitialListener(2);
                adAdManager2.requestInterstitial(activity2, config.interstitialIdMcpm2, listener, "MCPM2");
            } else {
                Log.d("MyKey", "Inter MCPM 2 Request will not Process because Id not matched :"+config.interstitialIdMcpm2+" ");
            }
        }

        if (AdGlobals.interstitialAdFour == null && !AdGlobals.interstitialPending && !AdManager.shouldSkipInterstitialAd(activity2)) {
            if (StringsKt.contains(config.interstitialIdLcpm, "ca", false)) {
                AdGlobals.adEventCount++;
                AdGlobals.interstitialPending = true;
                ads.AdManager adAdManager3 = AdGlobals.adCache;
                InterstitialListener listener = new InterstitialListener(0);
                adAdManager3.requestInterstitial(activity2, config.interstitialIdLcpm, listener, "LCPM");
            } else {
                Log.d("MyKey", "Inter LCPM  Request will not Process because Id not matched :"+config.interstitialIdLcpm+" ");
            }
        }
    }

    /**
     * True only while bannerReloadCounter is strictly greater than interstitialThreshold. With the
     * default counter of 2, a threshold of 1 gives true and 2 gives false.
     */
    public static boolean isCounterBelowLimit() {
        return Settings.adConfig.bannerReloadCounter > Settings.interstitialThreshold;
    }

    // Bits of mask: 4 forces capping, 8 shows premium on fallback, 0x20 drops the continuation, 0x40 uses the default ad event
    public static void showInterstitial$default(Activity activity, String mainId, boolean withCapping, Function0<Unit> continuation, Function1 callback, int mask) {
        NavigationTarget target = Settings.adManager;
        boolean timeConditionMet = true;
        if ((mask & 4) != 0) {
            withCapping = true;
        }
        // For example, mask 88 (0x58) sets 8 and 0x40, so the premium screen becomes the fallback
        // and the default ad event is used. Its 0x10 bit is not read here.
        boolean showPremium = (mask & 8) != 0;
        Function0<Unit> onDone;
        if ((mask & 0x20) != 0) {
            onDone = null;
        } else {
            onDone = continuation;
        }
        Function1 adEvent;
        if ((mask & 0x40) != 0) {
            adEvent = BooleanCallback.noOpCallbackB;
        } else {
            adEvent = callback;
        }
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Both checks throw on null. A caller with no event must set 0x40 so the default replaces
        // it, and Settings.showInterstitial does this.
        Intrinsics.checkNotNullParameter(adEvent, "adEvent");
        AdData config = Settings.adConfig;
        // inApp is tested first, so a premium user never reaches countAndRequest on the session
        // tracker.
        if (config.inApp) {
            if (onDone != null) {
                onDone.invoke();
            }
        } else if (!Settings.isAdInitialized) {
            if (onDone != null) {
                onDone.invoke();
            }
        } else if (withCapping) {
            MelviNorTracker tracker = Settings.sessionCounter;
            // countAndRequest runs before requestCount and lastRequestTime are read, so any change
            // it makes is already seen by the checks below.
            tracker.countAndRequest();
            long elapsedTime = System.currentTimeMillis() - tracker.lastRequestTime;
            boolean counterConditionMet;
            // The counter passes once requestCount reaches maxCounter, or always when the counter
            // is disabled. With maxCounter 3, counts 0 to 2 block and 3 passes.
            if (config.isCounterEnabled && tracker.requestCount < config.maxCounter) {
                counterConditionMet = false;
            } else {
                counterConditionMet = true;
            }
            // With the time cap on and maxTimeInMillis 20000, a show 12000 ms ago blocks and one
            // 25000 ms ago passes.
            if (config.isTimeEnabled && elapsedTime < config.maxTimeInMillis) {
                timeConditionMet = false;
            }
            Log.d("MelviNor", "isCounterConditionMet: " + counterConditionMet);
            Log.d("MelviNor", "isTimeConditionMet: " + timeConditionMet);
            Log.d("MelviNor", "counter: " + tracker.requestCount);
            Log.d("MelviNor", "elapsedTime: " + elapsedTime);
            Log.v("TAG", "maxCounter: " + config.maxCounter + " ");
            Log.v("TAG", "requestBeforeCounter: " + config.requestBeforeCounter + " ");
            Log.v("TAG", "counter: " + tracker.requestCount + " ");
            Log.v("TAG", "shouldRequest: " + tracker.requestPending + " ");
            // Both caps must pass. If either one blocks, only the continuation runs and the
            // tracker is not reset.
            if (counterConditionMet && timeConditionMet) {
                Log.e("MelviNor", "Execute");
                if (AdGlobals.interstitialAdOne != null && Settings.adConfig.interstitialReloadCounter > 0) {
                    AdManager manager = AdGlobals.helper;
                    AdManager.showInterstitialAfterConsent(activity, mainId, withCapping, true, onDone, adEvent);
                } else {
                    // This reset happens only when both caps passed but no interstitial could be
                    // shown.
                    Settings.sessionCounter.resetAndRequest(false);
                    if (showPremium) {
                        LocalizationActivity act = PremiumState.activity;
                        // The continuation is wrapped here in SpeechCompletion, and below in
                        // MultiplexHandler, and handed to the premium screen instead of being run
                        // directly.
                        SpeechHelper.showPremium(activity, false, false, new SpeechCompletion(onDone, 18), null, 16);
                    } else if (onDone != null) {
                        onDone.invoke();
                    }
                }
            } else if (onDone != null) {
                onDone.invoke();
            }
        } else if (AdGlobals.interstitialAdOne != null && Settings.adConfig.interstitialReloadCounter > 0) {
            AdManager manager = AdGlobals.helper;
            AdManager.showInterstitialAfterConsent(activity, mainId, withCapping, true, onDone, adEvent);
        } else if (showPremium) {
            LocalizationActivity act = PremiumState.activity;
            SpeechHelper.showPremium(activity, false, false, new MultiplexHandler(onDone, 17), null, 16);
        } else if (onDone != null) {
            onDone.invoke();
        }
    }

    /**
     * Fills adContainer for one placement. If any of five native slots is loaded, a native ad is
     * shown right away and the placement leaves the queue. Otherwise a placeholder layout is
     * shown, the placement is queued, loadAdsCoroutine is started for the container, and every
     * native slot that is not already loading is requested.
     */
    public static void loadBanner(Activity activity2, FrameLayout adContainer, String placementKey) {
        Intrinsics.checkNotNullParameter(activity2, "activity");
        // Nothing happens unless nativeReloadCounter is strictly above bannerThreshold. With the
        // default counter of 2, a threshold of 2 or more stops every banner.
        if (Settings.adConfig.nativeReloadCounter <= Settings.bannerThreshold || Settings.adConfig.inApp) return;
        // The queue's contains and remove compare by equals. This fresh PendingBanner therefore
        // matches an earlier entry only as far as PendingBanner's equality makes it equal.
        PendingBanner requestResult = new PendingBanner(adContainer, placementKey);
        AppUtils.attachAdViews(activity2, adContainer, placementKey);
        // Any one of these five slots is enough. nativeAdPrimary is not part of this check and is
        // only looked at further down.
        if (AdGlobals.nativeAdPending != null || AdGlobals.nativeAdHcpm2 != null || AdGlobals.nativeAdMcpm != null || AdGlobals.nativeAdMcpmTwo != null || AdGlobals.nativeAdLcpm != null) {
            AdManager manager = AdGlobals.helper;
            manager.showNativeAd(activity2, adContainer, placementKey);
            Settings.pendingBannerLoads.remove(requestResult);
        } else {
            // No native ad is cached yet: show the placeholder layout and queue the placement
            try {
                adContainer.removeAllViews();
                if (!Settings.adConfig.inApp) {
                    Number layoutRes = AppUtils.getAdLayoutResId(AppUtils.getPlaceIndex(placementKey));
                    View bannerView = null;
                    if (layoutRes != null) {
                        int layoutId = layoutRes.intValue();
                        // Inflated against the container's context without attaching it, so that
                        // addView does the attaching.
                        bannerView = LayoutInflater.from(adContainer.getContext()).inflate(layoutId, null, false);
                    }
                    adContainer.addView(bannerView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Repeated calls before any ad arrives keep a single entry per equal placement.
            if (!Settings.pendingBannerLoads.contains(requestResult)) {
                Settings.pendingBannerLoads.offer(requestResult);
            }

            // Launched in a new scope on the IO dispatcher rather than one owned by the activity,
            // so nothing in this method cancels it.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> LoadAdsCoroutineKt.loadAdsCoroutine(adContainer, continuation));

            AdManager manager2 = AdGlobals.helper;
            // With nativeAdPrimary loaded, showNativeAd replaces the placeholder at once. In both
            // branches each slot is requested only while its loading flag is clear.
            if (AdGlobals.nativeAdPrimary != null) {
                manager2.showNativeAd(activity2, adContainer, placementKey);
                if (!AdGlobals.nativeHcpm1Loading) {
                    AdManager.loadHcpm1NativeAd(manager2, activity2, BooleanCallback.noOpCallbackE);
                }
                if (!AdGlobals.nativeHcpm2Loading) {
                    AdManager.loadHcpm2NativeAd(activity2, BooleanCallback.noOpCallbackG);
                }
                if (!AdGlobals.nativeMcpmLoading) {
                    AdManager.loadMcpm1NativeAd(manager2, activity2, BooleanCallback.noOpCallbackK);
                }
                if (!AdGlobals.nativeMcpmTwoLoading) {
                    AdManager.loadMcpm2NativeAd(activity2, BooleanCallback.noOpCallbackO);
                }
                if (!AdGlobals.nativeLcpmLoading) {
                    AdManager.loadLcpmNativeAd(manager2, activity2, AdEventHandler.EMPTY_HANDLER_0);
                }
            } else {
                if (!AdGlobals.nativeHcpm1Loading) {
                    AdManager.loadHcpm1NativeAd(manager2, activity2, AdEventHandler.EMPTY_HANDLER_1);
                }
                if (!AdGlobals.nativeHcpm2Loading) {
                    AdManager.loadHcpm2NativeAd(activity2, AdEventHandler.EMPTY_HANDLER_2);
                }
                if (!AdGlobals.nativeMcpmLoading) {
                    AdManager.loadMcpm1NativeAd(manager2, activity2, BooleanCallback.noOpCallbackJ);
                }
                if (!AdGlobals.nativeMcpmTwoLoading) {
                    AdManager.loadMcpm2NativeAd(activity2, BooleanCallback.noOpCallbackN);
                }
                if (!AdGlobals.nativeLcpmLoading) {
                    AdManager.loadLcpmNativeAd(manager2, activity2, BooleanCallback.noOpCallbackH);
                }
            }
        }
    }

    /**
     * Works like loadBanner but never calls showNativeAd. With a native ad cached it only removes
     * the placement from the queue. The placeholder is inflated from the activity and added only
     * when a layout was found, and no exception handler surrounds that step.
     */
    public static void loadBannerWithCallback(Activity activity2, FrameLayout adContainer, String placementKey, Function1 callback) {
        Intrinsics.checkNotNullParameter(activity2, "activity");
        if (Settings.adConfig.nativeReloadCounter <= Settings.bannerThreshold || Settings.adConfig.inApp) return;
        PendingBanner requestResult = new PendingBanner(adContainer, placementKey);
        AppUtils.attachAdViews(activity2, adContainer, placementKey);
        if (AdGlobals.nativeAdPending != null || AdGlobals.nativeAdHcpm2 != null || AdGlobals.nativeAdMcpm != null || AdGlobals.nativeAdMcpmTwo != null || AdGlobals.nativeAdLcpm != null) {
            AdManager manager3 = AdGlobals.helper;
            // The callback is not invoked on this branch.
            Settings.pendingBannerLoads.remove(requestResult);
        } else {
            adContainer.removeAllViews();
            Number layoutRes = AppUtils.getAdLayoutResId(AppUtils.getPlaceIndex(placementKey));
            View bannerView = null;
            if (layoutRes != null) {
                int layoutId = layoutRes.intValue();
                bannerView = LayoutInflater.from(activity2).inflate(layoutId, null, false);
            }
            if (bannerView != null) {
                adContainer.addView(bannerView);
            }

            if (!Settings.pendingBannerLoads.contains(requestResult)) {
                Settings.pendingBannerLoads.offer(requestResult);
            }

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> LoadAdsCoroutineKt.loadAdsCoroutine(adContainer, continuation));

            AdManager manager4 = AdGlobals.helper;
            // A primary native ad exists here, so the callback is not invoked either.
            if (AdGlobals.nativeAdPrimary != null) {
                if (!AdGlobals.nativeHcpm1Loading) {
                    AdManager.loadHcpm1NativeAd(manager4, activity2, AdEventHandler.EMPTY_HANDLER_8);
                }
                if (!AdGlobals.nativeHcpm2Loading) {
                    AdManager.loadHcpm2NativeAd(activity2, AdEventHandler.EMPTY_HANDLER_9);
                }
                if (!AdGlobals.nativeMcpmLoading) {
                    AdManager.loadMcpm1NativeAd(manager4, activity2, AdEventHandler.EMPTY_HANDLER_10);
                }
                if (!AdGlobals.nativeMcpmTwoLoading) {
                    AdManager.loadMcpm2NativeAd(activity2, AdEventHandler.EMPTY_HANDLER_11);
                }
                if (!AdGlobals.nativeLcpmLoading) {
                    AdManager.loadLcpmNativeAd(manager4, activity2, AdEventHandler.EMPTY_HANDLER_12);
                }
            } else {
                // False is reported before the loads start. The handlers passed to the loads
                // ignore their result, so the callback is not called again from here.
                callback.invoke(Boolean.FALSE);
                if (!AdGlobals.nativeHcpm1Loading) {
                    AdManager.loadHcpm1NativeAd(manager4, activity2, AdEventHandler.EMPTY_HANDLER_3);
                }
                if (!AdGlobals.nativeHcpm2Loading) {
                    AdManager.loadHcpm2NativeAd(activity2, AdEventHandler.EMPTY_HANDLER_4);
                }
                if (!AdGlobals.nativeMcpmLoading) {
                    AdManager.loadMcpm1NativeAd(manager4, activity2, AdEventHandler.EMPTY_HANDLER_5);
                }
                if (!AdGlobals.nativeMcpmTwoLoading) {
                    AdManager.loadMcpm2NativeAd(activity2, AdEventHandler.EMPTY_HANDLER_6);
                }
                if (!AdGlobals.nativeLcpmLoading) {
                    AdManager.loadLcpmNativeAd(manager4, activity2, AdEventHandler.EMPTY_HANDLER_7);
                }
            }
        }
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_RESUME: {
                if (Settings.isResumeAdPending) {
                    Activity activity = Settings.currentActivity;
                    if (activity != null) {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerAdLoadCoroutine(activity, null));
                    }
                }
                break;
            }
            default:
                break;
        }
    }
}

package app.openad;

import app.ads.AdManager;
import app.ads.AdGlobals;
import app.ads.Settings;
import ads.AppOpenAdRequest;
import ads.AppOpenAdType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Manages the full lifecycle of App Open Ads, including loading, showing, and callback handling.
 */
public final class AdHolder {

    //to prevent it to inflate and show when the content of our app is under an App Open Ad.
    public static boolean isShowing;

    //to prevent it to send multiple request.
    public static boolean isLoading;

    /**
     * Set on load, cleared on failure and at impression; non-null means an unshown ad is ready.
     */
    @Nullable
    public static AppOpenAd appOpenAd;

    /**
     * Attempts to show the loaded App Open Ad over the current activity.
     */
    public static void inflate(@NotNull final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Log.e("app_open_logs", "inflateAppOpenAd fun called: " + isShowing);
        Log.e("app_open_logs", "inflateAppOpenAd fun called: " + Settings.isAdInitialized);
        Log.e("app_open_logs", "inflateAppOpenAd fun called: " + appOpenAd);
        Log.e("app_open_logs", "inflateAppOpenAd fun called: " + ((isShowing || !Settings.isAdInitialized) + ")"));

        // Skip if an ad is already showing, ads are not initialized, or the in-app flag is set.
        if (isShowing || !Settings.isAdInitialized || Settings.adConfig.inApp) {
            Log.d("app_open_logs", "Ad is already inflated; skipping inflation.");
            return;
        }

        // Request a new ad if none is available.
        if (appOpenAd == null) {
            Log.d("app_open_logs", "Ad instance is null; requesting a new ad.");
            // load applies its own checks, so a request already in flight is not duplicated.
            load(activity);
            return;
        }

        // The callback is attached before the show is launched so impression and dismissal events
        // update these flags.
        appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(activity));

        Log.i("app_open_logs", "inflateAppOpenAd: " + appOpenAd + " and " + activity);

        // Launch the ad display sequence.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> DelayedAdShowKt.delayedAdShow(activity, continuation));
    }


    /**
     * Requests a new App Open Ad from the ad manager if one is not already available or loading.
     */
    public static void load(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // Do not load a new ad if one is already available, is loading, or the in-app flag is set.
        if (isLoading || appOpenAd != null || Settings.adConfig.inApp) {
            Log.d("app_open_logs", "Ad is already loading or available; skipping load.");
            return;
        }

        AdManager.sendAdEvents("All_AppOpen_Request");
        // Set before queuing; AppOpenLoadCallback clears it on load or on failure.
        isLoading = true;

        ads.AdManager adCache = AdGlobals.adCache;
        // Always requests with appOpenAdId1 from the current config.
        String adUnitId = Settings.adConfig.appOpenAdId1;
        AppOpenLoadCallback loadCallback = new AppOpenLoadCallback();
        AppOpenAdType adType = AppOpenAdType.INSTANCE;

        try {
            if (adType.equals(adType)) {
                Log.d(adCache.tag, "Request receive:" + Reflection.getOrCreateKotlinClass(AppOpenAdType.class).getSimpleName() + " appOpen1");

                AppOpenAdRequest request = new AppOpenAdRequest(context, adUnitId, loadCallback);

                // The contains check and offer happen under one lock, so two callers cannot both
                // queue an equal request; scheduleWork runs only when one was added.
                synchronized (adCache.appOpenQueue) {
                    if (!adCache.appOpenQueue.contains(request)) {
                        adCache.appOpenQueue.offer(request);
                        adCache.scheduleLoad(adType);
                    }
                }
            }
        } catch (Exception e) {
            // Failures while queuing the request are ignored.
        }
    }
}

/*
 * Receives the full-screen events of one shown App Open ad and moves the shared ad state along
 * with them. Showing sets AdHolder.isShowing, so inflate refuses a second show. The impression
 * clears AdHolder.appOpenAd, publishes true on AdDispatchers.isShowing and pauses native ad
 * refresh. Dismissal clears the showing flag, pulses AdDispatchers.isDismissed, restarts native
 * refresh and asks AdHolder.load for the next ad. Clicks and impressions are also sent to
 * AdManager.sendAdEvents and, when returnCheckPrefs is set, recorded as the last ad shown.
 */
package app.openad;

import app.ads.AdManager;
import app.ads.AdGlobals;
import app.ads.Settings;
import app.nativead.AdRefreshManager;
import app.nativead.NativeAdManager;
import app.returncheck.ReturnCheckPrefs;
import util.StringUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {
    /**
     * Activity the ad was shown over; it is used only as the context for the reload after
     * dismissal.
     */
    public final Activity activity;

    public AppOpenFullScreenCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        Log.v("app_open_logs", "onAdClicked");
        AdManager.sendAdEvents("Ad_Clicked");
        AdManager.sendAdEvents("All_AppOpen_Clicked");
        ReturnCheckPrefs returnCheckPrefs = AdGlobals.returnCheckPrefs;
        if (returnCheckPrefs != null) {
            returnCheckPrefs.saveLastAdShown("AppOpen_Ad_" + Settings.splashScreenTag + "_click");
        }
        ReturnCheckPrefs currentPrefs = AdGlobals.returnCheckPrefs;
        // When returnCheckPrefs is null, null is passed as the screen part of the event name.
        AdManager.sendAdEvents(StringUtils.buildEventName("AppOpen_", currentPrefs != null ? currentPrefs.getCurrentScreen() : null, "_Clicked"));
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        Log.v("app_open_logs", "onAdDismissedFullScreenContent");
        ReturnCheckPrefs returnCheckPrefs = AdGlobals.returnCheckPrefs;
        if (returnCheckPrefs != null) {
            returnCheckPrefs.saveLastAdShown("AppOpen_Ad_" + Settings.splashScreenTag + "_dis");
        }
        // Each close of an App Open ad resets the session request count to 0.
        Settings.sessionCounter.requestCount = 0;
        Boolean bool = Boolean.TRUE;
        AdGlobals.adDismissed.setValue(bool);
        AdGlobals.adClosed.setValue(bool);
        // Cleared before load so that the next inflate is not blocked by a showing flag left over
        // from this ad.
        AdHolder.isShowing = false;
        MutableStateFlow<Boolean> dismissedFlow = AdDispatchers.isDismissed;
        // Set true and then straight back to false, so the flow rests at false and the next
        // dismissal is again a change from false to true.
        dismissedFlow.setValue(bool);
        dismissedFlow.setValue(Boolean.FALSE);
        NativeAdManager.INSTANCE.manualRefreshRestart();
        // onAdImpression has already set appOpenAd to null, so load sends a new request unless one
        // is in flight or inApp is set.
        AdHolder.load(activity);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Log.v("app_open_logs", "onAdImpression");
        AdDispatchers.isShowing.setValue(Boolean.TRUE);
        AdManager.sendAdEvents("Ad_Impression");
        AdManager.sendAdEvents("All_AppOpen_Impression");
        ReturnCheckPrefs returnCheckPrefs = AdGlobals.returnCheckPrefs;
        AdManager.sendAdEvents(StringUtils.buildEventName("AppOpen_", returnCheckPrefs != null ? returnCheckPrefs.getCurrentScreen() : null, "_Imp"));
        ReturnCheckPrefs currentPrefs = AdGlobals.returnCheckPrefs;
        if (currentPrefs != null) {
            currentPrefs.saveLastAdShown("AppOpen_Ad_" + Settings.splashScreenTag + "_imp");
        }
        Boolean bool = Boolean.FALSE;
        AdGlobals.adDismissed.setValue(bool);
        AdGlobals.adClosed.setValue(bool);
        // Cleared at impression, not at dismissal, so the ad now on screen can't be shown twice
        // and load finds no ad and requests a new one.
        AdHolder.appOpenAd = null;
        AdRefreshManager adRefreshManager = NativeAdManager.INSTANCE.getAdRefreshManager();
        if (adRefreshManager != null) {
            adRefreshManager.pauseRefresh();
        } else {
            // When getAdRefreshManager returns null, this throws
            // UninitializedPropertyAccessException naming adRefreshManager, and the impression
            // callback ends with that exception.
            Intrinsics.throwUninitializedPropertyAccessException("adRefreshManager");
            throw null;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        Log.v("app_open_logs", "onAdShowedFullScreenContent");
        // Opening an App Open ad restarts the interstitial count at 0.
        Settings.interstitialCount = 0;
        // Set as soon as the ad covers the screen, before the impression, so inflate skips any
        // call made from then on.
        AdHolder.isShowing = true;
    }
}

/*
 * Receives full-screen ad events in one of two roles chosen by the constructor. As an app
 * interstitial, it records clicks, impressions and dismissals under a place name in the
 * return-check prefs and analytics events. In that role it also pauses native-ad refresh at
 * impression, restarts it on dismissal, and flips shared show-state flags. For mediation, it
 * forwards open and close to the mediation listener together with the adapter. owner and extra
 * hold different types per kind and are cast back in each callback.
 */
package app.ads;

import android.util.Log;

import app.interstitial.InterstitialAdListener;
import app.nativead.AdRefreshManager;
import app.nativead.NativeAdManager;
import app.returncheck.ReturnCheckPrefs;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialAdCallback extends FullScreenContentCallback {
    // kind 0: app interstitial with a place name; kind 1: forwards to a mediation listener
    public final int kind;
    /**
     * Kind 0: the InterstitialAdListener; kind 1: the AbstractAdViewAdapter.
     */
    public final Object owner;
    /**
     * Kind 0: the place name String; kind 1: the MediationInterstitialListener.
     */
    public final Object extra;

public InterstitialAdCallback(InterstitialAdListener owner, String placeName) {
super();
        kind = 0;
    this.owner = owner;
    this.extra = placeName;
}

    public InterstitialAdCallback(AbstractAdViewAdapter owner, MediationInterstitialListener adapter) {
        super();
        kind = 1;
        this.owner = owner;
        this.extra = adapter;
    }

@Override
public void onAdClicked() {
        switch (kind) {
            case 0 -> {
                super.onAdClicked();

                                ReturnCheckPrefs returnCheckPrefs = AdGlobals.returnCheckPrefs;
                final String placeName = (String) extra;
                if (returnCheckPrefs != null) {
                    // Example: the place name home is saved as Int_Ad_home_click; when the prefs
                    // object is null, the save is skipped but the two events below are still sent.
                    returnCheckPrefs.saveLastAdShown("Int_Ad_" + placeName + "_click");
                }

                Log.d("EVENTS_INTERSTITIAL", "Int_" + placeName + "_clicked");
                AdManager.sendAdEvents("Inter_" + placeName + "_Clicked");
                AdManager.sendAdEvents("All_Interstitial_Clicked");
            }
            default -> super.onAdClicked();
        }
}

@Override
public final void onAdDismissedFullScreenContent() {
    Object owner = this.owner;
    Object extra = this.extra;
        switch (kind) {
            case 0 -> {
                super.onAdDismissedFullScreenContent();
                Log.e("TAG", "onAdDismissedFullScreenContent: ");
                // These steps undo what the impression handler set: it cleared adDismissed and
                // showingState and paused native-ad refresh.
                NativeAdManager.INSTANCE.manualRefreshRestart();
                Settings.showingState.setValue(Boolean.TRUE);
                Settings.adDismissed = true;
                AdGlobals.searchController.setValue(Boolean.TRUE);
                AdRegistry.adState.setValue(Boolean.TRUE);

                ((InterstitialAdListener) owner).onAdDismissed();

                ReturnCheckPrefs returnCheckPrefs = AdGlobals.returnCheckPrefs;
                if (returnCheckPrefs != null) {
                    returnCheckPrefs.saveLastAdShown("Int_Ad_" + ((String) extra) + "_dis");
                }
            }
        // In the mediation role only dismissal and showing are forwarded; click and impression go
        // to the base handlers alone.
        default -> ((MediationInterstitialListener) extra).onAdClosed((AbstractAdViewAdapter) owner);
    }
}

@Override
public void onAdImpression() {
   switch (kind) {
                case 0 -> {
                    super.onAdImpression();
                    ((InterstitialAdListener) owner).onAdImpression();

                                        AdManager.sendAdEvents("All_Interstitial_Impression");
                    ReturnCheckPrefs returnCheckPrefs = AdGlobals.returnCheckPrefs;
                    final String placeName = (String) extra;
                    if (returnCheckPrefs != null) {
                        returnCheckPrefs.saveLastAdShown("Int_Ad_" + placeName + "_imp");
                    }
                    AdManager.sendAdEvents("Inter_" + placeName + "_Imp");

                    Settings.adDismissed = false;
                    AdRefreshManager refreshManager = NativeAdManager.INSTANCE.getAdRefreshManager();
                    if (refreshManager == null) {
                        // The refresh manager must be set before an impression arrives; if it is
                        // not, this throws and the refresh pause and showingState update below do
                        // not run.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("adRefreshManager");
                        throw null;
                    }
                    refreshManager.pauseRefresh();
                    Settings.showingState.setValue(Boolean.FALSE);
                }
            default -> super.onAdImpression();
        }
}

@Override
public final void onAdShowedFullScreenContent() {
    switch (kind) {
        case 0 -> {
            super.onAdShowedFullScreenContent();
            Settings.showingState.setValue(Boolean.FALSE);
            // Each shown interstitial resets the shared impression counter to zero.
            AdGlobals.impressionCount = 0;
        }
        default -> ((MediationInterstitialListener) extra).onAdOpened((AbstractAdViewAdapter)owner);
    }
}
}

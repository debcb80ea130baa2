/*
 * Runs a fallback chain of banner requests and reports banner analytics. Modes 0 to 3 are chain
 * steps. When a step fails to load, it builds a new AdView with the next configured unit id and
 * attaches a listener for the next step, and a failure in mode 3 hands the bannerId5 request to
 * AdEventListener kind 0, which has no fallback. A loaded banner at any step replaces the
 * container's content and makes the container visible. Any other mode is a standalone banner that
 * appends its view and reports per-screen events, and in that mode host holds a String.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;

import app.returncheck.ReturnCheckPrefs;
import banner.BannerSlot;
import util.StringUtils;

public final class BannerAdListener extends AdListener {
    // 0..3: step in the fallback banner chain; any other value: standalone banner
    public final int mode;
    /**
     * Every step of a chain passes the same container on, so each fallback banner lands in the
     * same slot.
     */
    public final FrameLayout container;
    /**
     * The view this listener was attached to; it is added to the container once it loads.
     */
    public final AdView adView;
    /**
     * Holds the Activity used to build the next AdView in modes 0 to 3, and a String placement
     * name in any other mode.
     */
    public final Object host;

    public BannerAdListener(FrameLayout container, AdView adView, Object host, int mode) {
        super();
        this.mode = mode;
        this.container = container;
        this.adView = adView;
        this.host = host;
    }

    @Override
    public final void onAdClicked() {
        // The four chain modes handle a click the same way and differ only in the order their two
        // events are sent.
        switch (mode) {
            case 0: {
                super.onAdClicked();
                Settings.interstitialThreshold++;
                AdManager helper = AdGlobals.helper;
                AdManager.checkInterstitialCounter();
                AdManager.sendAdEvents("Admob_Banner_Clicked");
                AdManager.sendAdEvents("Ad_Clicked");
                break;
            }
            case 1: {
                super.onAdClicked();
                Settings.interstitialThreshold++;
                AdManager helper = AdGlobals.helper;
                AdManager.checkInterstitialCounter();
                AdManager.sendAdEvents("Admob_Banner_Clicked");
                AdManager.sendAdEvents("Ad_Clicked");
                break;
            }
            case 2: {
                super.onAdClicked();
                Settings.interstitialThreshold++;
                AdManager helper = AdGlobals.helper;
                AdManager.checkInterstitialCounter();
                AdManager.sendAdEvents("Ad_Clicked");
                AdManager.sendAdEvents("Admob_Banner_Clicked");
                break;
            }
            case 3: {
                super.onAdClicked();
                Settings.interstitialThreshold++;
                AdManager helper = AdGlobals.helper;
                AdManager.checkInterstitialCounter();
                AdManager.sendAdEvents("Ad_Clicked");
                AdManager.sendAdEvents("Admob_Banner_Clicked");
                break;
            }
            default: {
                super.onAdClicked();
                Settings.interstitialThreshold++;
                AdManager helper = AdGlobals.helper;
                ReturnCheckPrefs rcPrefs = AdGlobals.returnCheckPrefs;
                if (rcPrefs != null) {
                    // The click record uses the screen from returnCheckPrefs, while the impression
                    // record uses the name held in host.
                    rcPrefs.saveLastAdShown("Ban_" + rcPrefs.getCurrentScreen() + "_click");
                }
                AdManager.sendAdEvents("All_Banner_Clicked");
                // The click event is keyed by Settings.splashScreenTag, while the impression event
                // is keyed by the current screen.
                AdManager.sendAdEvents(StringUtils.buildEventName("C_Banner_", Settings.splashScreenTag, "_Clicked"));
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        FrameLayout frameLayout = container;
        Object object = host;
        switch (mode) {
            case 0: {
                super.onAdFailedToLoad(p0);
                AdManager helper = AdGlobals.helper;
                Activity activity = (Activity) object;
                // The container is recorded in BannerSlot before any check runs. It is held
                // weakly, so the reference does not keep the views alive.
                BannerSlot.containerRef = new WeakReference<>(frameLayout);
                // When AdSwitch is disabled the chain stops here, and the container keeps its
                // current visibility.
                if (AdSwitch.isEnabled()) {
                    if (AdManager.shouldSkipBannerAd(activity)) {
                        // 8 is View.GONE, so a skipped banner hides the slot and ends the chain.
                        frameLayout.setVisibility(8);
                    } else {
                        AdView view = new AdView(activity);
                        view.setAdUnitId(Settings.adConfig.bannerId2);
                        view.setAdSize(AdSize.BANNER);
                        // Step 1 is attached, so a failure of this request moves on to bannerId3.
                        // The chain runs mode 0 to bannerId2, mode 1 to bannerId3, mode 2 to
                        // bannerId4, and mode 3 to bannerId5.
                        view.setAdListener(new BannerAdListener(frameLayout, view, activity, 1));
                        AdGlobals.adCache.requestBanner(view, "BannerAd2");
                        // The count goes up once for each fallback request actually sent, not for
                        // skipped ones.
                        AdGlobals.bannerRequestCount++;
                    }
                }
                break;
            }
            case 1: {
                super.onAdFailedToLoad(p0);
                AdManager helper = AdGlobals.helper;
                Activity activity = (Activity) object;
                BannerSlot.containerRef = new WeakReference<>(frameLayout);
                if (AdSwitch.isEnabled()) {
                    if (AdManager.shouldSkipBannerAd(activity)) {
                        frameLayout.setVisibility(8);
                    } else {
                        AdView view = new AdView(activity);
                        view.setAdUnitId(Settings.adConfig.bannerId3);
                        view.setAdSize(AdSize.BANNER);
                        view.setAdListener(new BannerAdListener(frameLayout, view, activity, 2));
                        AdGlobals.adCache.requestBanner(view, "BannerAd3");
                        AdGlobals.bannerRequestCount++;
                    }
                }
                break;
            }
            case 2: {
                super.onAdFailedToLoad(p0);
                AdManager helper = AdGlobals.helper;
                Activity activity = (Activity) object;
                BannerSlot.containerRef = new WeakReference<>(frameLayout);
                if (AdSwitch.isEnabled()) {
                    if (AdManager.shouldSkipBannerAd(activity)) {
                        frameLayout.setVisibility(8);
                    } else {
                        AdView view = new AdView(activity);
                        view.setAdUnitId(Settings.adConfig.bannerId4);
                        view.setAdSize(AdSize.BANNER);
                        view.setAdListener(new BannerAdListener(frameLayout, view, activity, 3));
                        AdGlobals.adCache.requestBanner(view, "BannerAd4");
                        AdGlobals.bannerRequestCount++;
                    }
                }
                break;
            }
            case 3: {
                super.onAdFailedToLoad(p0);
                AdManager helper = AdGlobals.helper;
                Activity activity = (Activity) object;
                BannerSlot.containerRef = new WeakReference<>(frameLayout);
                if (AdSwitch.isEnabled()) {
                    if (AdManager.shouldSkipBannerAd(activity)) {
                        frameLayout.setVisibility(8);
                    } else {
                        AdView view = new AdView(activity);
                        view.setAdUnitId(Settings.adConfig.bannerId5);
                        view.setAdSize(AdSize.BANNER);
                        // The last request uses AdEventListener kind 0. Its onAdLoaded shows the
                        // view the same way these modes do, and its failure handling does nothing
                        // further.
                        view.setAdListener(new AdEventListener(0, frameLayout, view));
                        AdGlobals.adCache.requestBanner(view, "BannerAd5");
                        AdGlobals.bannerRequestCount++;
                    }
                }
                break;
            }
            default: {
                // A standalone banner only logs its failure and never starts a fallback.
                super.onAdFailedToLoad(p0);
                Log.e("BAN_ADS", "Ad failed " + p0.getMessage() + ":");
                Log.e("RELEASE_TESTING", "banner onAdFailedToLoad: " + p0.getMessage());
                String str = p0.getMessage();
                System.out.println((Object) str);
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch (mode) {
            case 0: {
                super.onAdImpression();
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("Admob_Banner_Impression");
                AdManager.sendAdEvents("Ad_Impression");
                break;
            }
            case 1: {
                super.onAdImpression();
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("Ad_Impression");
                AdManager.sendAdEvents("Admob_Banner_Impression");
                break;
            }
            case 2: {
                super.onAdImpression();
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("Ad_Impression");
                AdManager.sendAdEvents("Admob_Banner_Impression");
                break;
            }
            case 3: {
                super.onAdImpression();
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("Ad_Impression");
                AdManager.sendAdEvents("Admob_Banner_Impression");
                break;
            }
            default: {
                super.onAdImpression();
                AdManager helper = AdGlobals.helper;
                ReturnCheckPrefs rcPrefs = AdGlobals.returnCheckPrefs;
                if (rcPrefs != null) {
                    // In the standalone mode host must be a String; for example, host "home"
                    // records "Ban_home_imp".
                    rcPrefs.saveLastAdShown("Ban_" + (String) host + "_imp");
                }
                AdManager.sendAdEvents("All_Banner_Impression");
                ReturnCheckPrefs currentPrefs = AdGlobals.returnCheckPrefs;
                // A null returnCheckPrefs passes null as the screen to buildEventName.
                AdManager.sendAdEvents(StringUtils.buildEventName("C_Banner_", currentPrefs != null ? currentPrefs.getCurrentScreen() : null, "_Imp"));
                break;
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        FrameLayout frameLayout = container;
        AdView adView = this.adView;
        switch (mode) {
            case 0: {
                super.onAdLoaded();
                // Clearing first drops the banner from any earlier step, so the slot shows only
                // one ad.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("BannerAd_Filled");
                frameLayout.setVisibility(0);
                break;
            }
            case 1: {
                super.onAdLoaded();
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("BannerAd_Filled");
                frameLayout.setVisibility(0);
                break;
            }
            case 2: {
                super.onAdLoaded();
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("BannerAd_Filled");
                frameLayout.setVisibility(0);
                break;
            }
            case 3: {
                super.onAdLoaded();
                frameLayout.removeAllViews();
                frameLayout.addView(adView);
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("BannerAd_Filled");
                frameLayout.setVisibility(0);
                break;
            }
            default: {
                super.onAdLoaded();
                AdManager helper = AdGlobals.helper;
                AdManager.sendAdEvents("All_Banner_Filled");
                // This mode does not clear the container, so any earlier view stays next to this
                // one. A view already in this container is not added again; adView must not have
                // another parent, or Android throws IllegalStateException.
                if (adView.getParent() != frameLayout) {
                    frameLayout.addView(adView);
                }
                frameLayout.setVisibility(0);
                break;
            }
        }
    }
}

package app.ads;

import Va.Job;
import D9.BooleanRef;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import app.openad.AdHolder;
import app.placement.AdPlacement;

public final class BannerLifecycleObserver implements LifecycleEventObserver {
    public final LifecycleOwner owner;
    public final FrameLayout container;
    public final String placeName;
    public final Activity activity;
    public final AdPlacement adPlacement;
    public final C9.Function1 onAdLoaded;
    public final BooleanRef showOnceState;

    public BannerLifecycleObserver(FrameLayout container, String placeName, BooleanRef showOnceState, Activity activity, AdPlacement adPlacement, LifecycleOwner owner, C9.Function1 onAdLoaded) {
        this.container = container;
        this.placeName = placeName;
        this.showOnceState = showOnceState;
        this.activity = activity;
        this.adPlacement = adPlacement;
        this.owner = owner;
        this.onAdLoaded = onAdLoaded;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        AdManager adManager;
        switch (event) {
            case ON_RESUME:
                container.setVisibility(View.VISIBLE);
                Log.i("BAN_ADS", "ON_RESUME -------> {{{ " + placeName + " }}}");
                adManager = AdState.adManager;
                Log.v("BAN_ADS", "bannerShowAdOnResume: " + AdState.showBannerOnResume);
                Log.v("BAN_ADS", "isAppOpenAvailable(): " + (AdHolder.appOpenAd != null));
                Log.v("BAN_ADS", "bannerShowOnce: " + showOnceState.element);
                Log.v("BAN_ADS", "bannerShowOnce: " + container.hasWindowFocus());
                // Returning from the background: while an app-open ad is available the banner is reloaded from a coroutine
                if (AdState.showBannerOnResume) {
                    AdState.showBannerOnResume = false;
                    if (AdHolder.appOpenAd != null) {
                        Job bannerJob = AdState.bannerJob;
                        if (bannerJob != null) {
                            bannerJob.a(null);
                        }
                        AdState.bannerJob = Va.z_2.r(Va.z_2.b(ab.n_2.a), null, 0, new LoadBannerCoroutine(onAdLoaded, activity, container, owner, adPlacement, placeName, null), 3);
                    } else if (showOnceState.element) {
                        showOnceState.element = false;
                        Log.d("BAN_ADS", "NEW BANNER AD AFTER APPOPEN FAIL FOR -------> {{{ " + placeName + " }}}");
                        LifecycleEventObserver observer = AdState.observers.get(placeName);
                        if (observer != null) {
                            if (owner != null) {
                                Lifecycle lifecycle = owner.getLifecycle();
                                if (lifecycle != null) {
                                    lifecycle.b(observer);
                                }
                            }
                            LifecycleEventObserver removedObserver = AdState.observers.remove(placeName);
                        }
                        AdManager.destroyBannerAd(container);
                        AdManager.loadBannerAd(onAdLoaded, activity, container, owner, adPlacement, placeName);
                    }
                } else if (showOnceState.element) {
                    showOnceState.element = false;
                    Log.d("BAN_ADS", "NEW BANNER AD AFTER DIALOG DISMISSED FOR -------> {{{ " + placeName + " }}}");
                    LifecycleEventObserver observer = AdState.observers.get(placeName);
                    if (observer != null) {
                        if (owner != null) {
                            Lifecycle lifecycle = owner.getLifecycle();
                            if (lifecycle != null) {
                                lifecycle.b(observer);
                            }
                        }
                        LifecycleEventObserver removedObserver = AdState.observers.remove(placeName);
                    }
                    AdManager.destroyBannerAd(container);
                    AdManager.loadBannerAd(onAdLoaded, activity, container, owner, adPlacement, placeName);
                }
                break;
            case ON_PAUSE:
                adManager = AdState.adManager;
                Job resumeJob = AdState.resumeJob;
                if (resumeJob != null) {
                    resumeJob.a(null);
                }

                showOnceState.element = true;
                AdManager.destroyBannerAd(container);
                container.setVisibility(View.INVISIBLE);
                Log.i("BAN_ADS", "ON_PAUSE ------->  {{{ " + placeName + " }}}");
                break;
            case ON_STOP:
                Log.i("BAN_ADS", "ON_STOP ------->  {{{ " + placeName + " }}}");
                AdState.showBannerOnResume = true;
                break;
            case ON_DESTROY: {
                Log.i("BAN_ADS", "ON_DESTROY ------->  {{{ " + placeName + " }}}");
                LifecycleEventObserver observer = AdState.observers.get(placeName);
                if (observer != null) {
                    if (owner != null) {
                        Lifecycle lifecycle = owner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.b(observer);
                        }
                    }
                    LifecycleEventObserver removedObserver = AdState.observers.remove(placeName);
                }
                break;
            }
            default:
                break;
        }
    }
}

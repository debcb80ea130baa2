/*
 * Keeps one banner container in step with its screen's lifecycle. Pausing hides the container and
 * destroys its banner, stopping records that the screen left the foreground, and resuming shows
 * the container and reloads the banner. After a stop, a coroutine task reloads the banner while an
 * app-open ad is held, and a direct reload happens otherwise; after a pause alone, the reload is
 * direct. The resume flag and jobs live in AdGlobals and are shared by every instance of this
 * observer.
 */
package app.ads;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref.BooleanRef;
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
    public final kotlin.jvm.functions.Function1 onAdLoaded;
    /**
     * Shared with the caller: set true on each pause and cleared by each direct reload, so a
     * direct reload happens at most once per pause.
     */
    public final BooleanRef showOnceState;

    public BannerLifecycleObserver(FrameLayout container, String placeName, BooleanRef showOnceState, Activity activity, AdPlacement adPlacement, LifecycleOwner owner, kotlin.jvm.functions.Function1 onAdLoaded) {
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
                adManager = AdGlobals.helper;
                Log.v("BAN_ADS", "bannerShowAdOnResume: " + AdGlobals.showBannerOnResume);
                Log.v("BAN_ADS", "isAppOpenAvailable(): " + (AdHolder.appOpenAd != null));
                Log.v("BAN_ADS", "bannerShowOnce: " + showOnceState.element);
                Log.v("BAN_ADS", "bannerShowOnce: " + container.hasWindowFocus());
                // Returning from the background: while an app-open ad is available the banner is reloaded from a coroutine
                if (AdGlobals.showBannerOnResume) {
                    // Cleared at once, so only the first observer to resume after a stop takes
                    // this path; a later resume after only a pause falls through to the outer else
                    // branch.
                    AdGlobals.showBannerOnResume = false;
                    if (AdHolder.appOpenAd != null) {
                        Job bannerJob = AdGlobals.primaryJob;
                        if (bannerJob != null) {
                            bannerJob.cancel(null);
                        }
                        // Any earlier banner task is cancelled first, so primaryJob holds at most
                        // one such task; the new task runs on a fresh main-thread scope, which the
                        // owner's lifecycle does not cancel.
                        AdGlobals.primaryJob = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> BannerLaunchTaskKt.bannerLaunchTask(onAdLoaded, activity, container, owner, adPlacement, placeName, continuation));
                    } else if (showOnceState.element) {
                        showOnceState.element = false;
                        Log.d("BAN_ADS", "NEW BANNER AD AFTER APPOPEN FAIL FOR -------> {{{ " + placeName + " }}}");
                        // The observer mapped to this place name is detached and unmapped before
                        // the banner is destroyed and loaded again, so the place name no longer
                        // points at the old observer when loadBannerAd runs.
                        LifecycleEventObserver observer = AdGlobals.lifecycleObservers.get(placeName);
                        if (observer != null) {
                            if (owner != null) {
                                Lifecycle lifecycle = owner.getLifecycle();
                                if (lifecycle != null) {
                                    lifecycle.removeObserver(observer);
                                }
                            }
                            LifecycleEventObserver removedObserver = AdGlobals.lifecycleObservers.remove(placeName);
                        }
                        AdManager.destroyBannerAd(container);
                        AdManager.loadBannerAd(onAdLoaded, activity, container, owner, adPlacement, placeName);
                    }
                } else if (showOnceState.element) {
                    showOnceState.element = false;
                    Log.d("BAN_ADS", "NEW BANNER AD AFTER DIALOG DISMISSED FOR -------> {{{ " + placeName + " }}}");
                    LifecycleEventObserver observer = AdGlobals.lifecycleObservers.get(placeName);
                    if (observer != null) {
                        if (owner != null) {
                            Lifecycle lifecycle = owner.getLifecycle();
                            if (lifecycle != null) {
                                lifecycle.removeObserver(observer);
                            }
                        }
                        LifecycleEventObserver removedObserver = AdGlobals.lifecycleObservers.remove(placeName);
                    }
                    AdManager.destroyBannerAd(container);
                    AdManager.loadBannerAd(onAdLoaded, activity, container, owner, adPlacement, placeName);
                }
                break;
            case ON_PAUSE:
                adManager = AdGlobals.helper;
                // Only secondaryJob is cancelled here; a task held in primaryJob keeps running
                // through the pause.
                Job resumeJob = AdGlobals.secondaryJob;
                if (resumeJob != null) {
                    resumeJob.cancel(null);
                }

                // Arms the next resume to reload, because the banner is destroyed just below.
                showOnceState.element = true;
                AdManager.destroyBannerAd(container);
                // INVISIBLE rather than GONE keeps the container's layout space while it has no
                // banner.
                container.setVisibility(View.INVISIBLE);
                Log.i("BAN_ADS", "ON_PAUSE ------->  {{{ " + placeName + " }}}");
                break;
            case ON_STOP:
                Log.i("BAN_ADS", "ON_STOP ------->  {{{ " + placeName + " }}}");
                // Read and cleared by the next ON_RESUME handled by any instance of this class.
                AdGlobals.showBannerOnResume = true;
                break;
            case ON_DESTROY: {
                Log.i("BAN_ADS", "ON_DESTROY ------->  {{{ " + placeName + " }}}");
                // Uses the same detach-and-unmap as the reload paths but loads no new banner; if
                // nothing is mapped to the place name, nothing is removed.
                LifecycleEventObserver observer = AdGlobals.lifecycleObservers.get(placeName);
                if (observer != null) {
                    if (owner != null) {
                        Lifecycle lifecycle = owner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    LifecycleEventObserver removedObserver = AdGlobals.lifecycleObservers.remove(placeName);
                }
                break;
            }
            default:
                break;
        }
    }
}

/*
 * Collects a Boolean flow and, on each true value, rebuilds the banner for one placement. It
 * unregisters the lifecycle observer stored under placementId, destroys the banner in the
 * container, and loads a new one with the arguments it was constructed with. It then sets
 * AdGlobals.adClosed back to false. False values do nothing.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function1;
import app.placement.AdPlacement;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class BannerAdTask implements FlowCollector {
    public final String placementId;

    public final FrameLayout container;

    public final Activity activity;

    public final AdPlacement placement;

    public final LifecycleOwner lifecycleOwner;

    public final Function1 loadCallback;

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // The value must be a non-null Boolean; anything else fails the cast or the unboxing.
        if ((Boolean) value) {
            String placementId = this.placementId;
            Log.d("BAN_ADS", "NEW BANNER AD AFTER APPOPEN DISMISSED FOR -------> {{{ " + placementId + " }}}");
            AdManager helper = AdGlobals.helper;
            LifecycleObserver oldObs = (LifecycleObserver) AdGlobals.lifecycleObservers.get(placementId);
            // The observer is removed from the lifecycle only when an owner and its lifecycle
            // exist, but the map entry is dropped whenever an observer was stored.
            if (oldObs != null) {
                LifecycleOwner lifecycleOwner = this.lifecycleOwner;
                if (lifecycleOwner != null) {
                    Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.removeObserver(oldObs);
                    }
                }
                LifecycleObserver removed = (LifecycleObserver) AdGlobals.lifecycleObservers.remove(placementId);
            }
            // Destroying before loading empties the container, so the new banner does not join the
            // old one.
            AdManager.destroyBannerAd(this.container);
            LifecycleOwner lifecycleOwner2 = this.lifecycleOwner;
            Function1 loadCallback = this.loadCallback;
            Activity activity = this.activity;
            FrameLayout container = this.container;
            String placementId2 = this.placementId;
            AdManager.loadBannerAd(loadCallback, activity, container, lifecycleOwner2, this.placement, placementId2);
            kotlinx.coroutines.flow.MutableStateFlow<Boolean> bannerLoadController = AdGlobals.adClosed;
            Boolean success = Boolean.FALSE;
            // Resetting the flag means it does not stay true once the reload has been started.
            bannerLoadController.setValue(success);
        }
        return Unit.INSTANCE;
    }

    public BannerAdTask(Function1 loadCallback, Activity activity, FrameLayout container, LifecycleOwner lifecycleOwner, AdPlacement placement, String placementId) {
        this.placementId = placementId;
        this.container = container;
        this.activity = activity;
        this.placement = placement;
        this.lifecycleOwner = lifecycleOwner;
        this.loadCallback = loadCallback;
    }
}

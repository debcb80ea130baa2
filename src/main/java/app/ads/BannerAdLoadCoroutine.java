/*
 * Loads one banner into the dialog container after a resume, as a coroutine that NavigationTarget
 * launches on the main dispatcher. It reads the container from ConfigStore's weak reference. If
 * the banner counter check passes, it either hides the container when AdManager says to skip
 * banners, or builds an AdView from adConfig.bannerId1 and requests it through AdGlobals.adCache.
 * The body never suspends, so it finishes in one pass.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import veltelix.app.models.AdData;
import app.translate.ConfigStore;

public final class BannerAdLoadCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Activity activity;

    public BannerAdLoadCoroutine(Activity activity, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new BannerAdLoadCoroutine(activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance bound to the same activity and the new continuation, and
        // invokeSuspend then runs it at once with Unit as the resumed value.
        return ((BannerAdLoadCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. There is no suspension point after
        // this, so the method never returns the suspended marker.
        kotlin.ResultKt.throwOnFailure(obj);
        Reference ref = ConfigStore.dialogRef;
        // The container is held weakly. If it was never set or has been collected, nothing loads
        // and isResumeAdPending stays set for the next resume.
        FrameLayout container = ref != null ? (FrameLayout) ref.get() : null;
        if (container != null) {
            AdManager manager = AdGlobals.helper;
            Activity act = activity;
            Intrinsics.checkNotNullParameter(act, "activity");
            // Stores the same container in a new WeakReference, so dialogRef still points at it
            // after this run.
            ConfigStore.dialogRef = new WeakReference<>(container);
            NavigationTarget target = Settings.adManager;
            // With the default bannerReloadCounter of 2, an interstitialThreshold of 0 or 1 lets
            // the banner through and 2 stops it.
            if (NavigationTarget.isCounterBelowLimit()) {
                if (AdManager.shouldSkipBannerAd(act)) {
                    container.setVisibility(View.GONE);
                } else {
                    AdView bannerAd = new AdView(act);
                    AdData config = Settings.adConfig;
                    bannerAd.setAdUnitId(config.bannerId1);
                    bannerAd.setAdSize(AdSize.BANNER);
                    bannerAd.setAdListener(new BannerAdListener(container, bannerAd, act, 0));
                    // clickCount is raised for each banner request sent from here, whether or not
                    // the ad loads.
                    AdGlobals.adCache.requestBanner(bannerAd, "BannerAd1");
                    AdGlobals.clickCount++;
                }
            }
            // Cleared whenever a container was found, even if the counter check or the skip rule
            // stopped the request, so one pending flag yields at most one attempt.
            Settings.isResumeAdPending = false;
        }
        return Unit.INSTANCE;
    }
}

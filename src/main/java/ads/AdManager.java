/*
 * Queues ad load requests per ad kind and starts the coroutines that act on them. Each request
 * method wraps its arguments in a request object and takes a lock on that kind's LinkedList.
 * Unless an equal request is already queued, it adds the new one and launches loadAd in scope for
 * that kind. startLoadJob launches the per-kind load function with a delay: banner, interstitial
 * and app-open jobs run on the main dispatcher, and native jobs in the scope's IO context. Each
 * kind has its own queue, delay and Mutex, all held in public fields.
 */
package ads;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import com.google.android.gms.ads.AdRequest;

import android.content.ContextWrapper;
import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AdManager {

    /**
     * Slots for a per-kind load Job, one per ad kind.
     */
    public Job nativeJob;

    public Job bannerJob;

    public Job interstitialJob;

    public Job appOpenJob;
    /**
     * Built on first access by AdRequestFactory; later reads return that same AdRequest.
     */
    public final Lazy<AdRequest> adRequest = LazyKt.lazy(AdRequestFactory.INSTANCE);

    /**
     * Log tag for every message written by this class.
     */
    public final String tag = "RequestSchedulerModule";

    /**
     * FIFO queues of pending requests. The request methods synchronize on the list itself while
     * they check and add, and the duplicate check relies on each request class's equals.
     */
    public final LinkedList<NativeAdRequest> nativeQueue = new LinkedList<>();

    public final LinkedList<BannerAdRequest> bannerQueue = new LinkedList<>();

    public final LinkedList<InterstitialAdRequest> interstitialQueue = new LinkedList<>();

    public final LinkedList<AppOpenAdRequest> appOpenQueue = new LinkedList<>();

    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling the scope or its other
     * jobs; the default context is IO.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    /**
     * Per-kind delays, each starting at 2500.
     */
    public long nativeDelay = 2500;

    public long bannerDelay = 2500;
    public long interstitialDelay = 2500;
    public long appOpenDelay = 2500;

    /**
     * One coroutine Mutex per kind, created unlocked.
     */
    public final Mutex nativeLock = MutexKt.Mutex(false);

    public final Mutex bannerLock = MutexKt.Mutex(false);

    public final Mutex interstitialLock = MutexKt.Mutex(false);

    public final Mutex appOpenLock = MutexKt.Mutex(false);

    /**
     * Matches buildFlags against the four singleton types by equals and launches that kind's load
     * function with this manager and delay. Any other AdType throws IllegalArgumentException
     * before anything is launched. The completion handler logs the type's simple name however the
     * job ends, including on cancellation or failure.
     */
    public static final Job startLoadJob(AdManager adManager, AdType buildFlags, long delay) {
        Job job;
        boolean areEqual = Intrinsics.areEqual(buildFlags, BannerAdType.INSTANCE);
        CoroutineScope coroutineScope = adManager.scope;
        if (areEqual) {
            job = BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> BannerLoadJobKt.BannerLoadJob(adManager, delay, c));
        } else if (Intrinsics.areEqual(buildFlags, NativeAdType.INSTANCE)) {
            // Passing EmptyCoroutineContext keeps native loads on the scope's IO dispatcher rather
            // than main.
            job = BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> NativeLoadJobKt.NativeLoadJob(adManager, delay, c));
        } else if (Intrinsics.areEqual(buildFlags, InterstitialAdType.INSTANCE)) {
            job = BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> InterstitialLoadJobKt.InterstitialLoadJob(adManager, delay, c));
        } else if (Intrinsics.areEqual(buildFlags, AppOpenAdType.INSTANCE)) {
            job = BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> AppOpenLoadJobKt.AppOpenLoadJob(adManager, delay, c));
        } else {
            throw new IllegalArgumentException("Unknown Instruction Type ");
        }
        job.invokeOnCompletion(cause -> {
            Log.d(adManager.tag, "Load job ended: " + buildFlags.getClass().getSimpleName());
            return kotlin.Unit.INSTANCE;
        });
        return job;
    }

    /**
     * Enqueues the interstitial request unless an equal one (same context, ad id, callback and
     * name) is already queued, and only a new request triggers scheduleLoad. Any exception on this
     * path is swallowed, so a request that fails here is dropped without a log line.
     */
    public final void requestInterstitial(ContextWrapper contextWrapper, String adId, InterstitialAdLoadCallback interstitialAdLoadCallback, String str) {
        AdType type = InterstitialAdType.INSTANCE;
        try {
            if (type.equals(type)) {
                Log.d(this.tag, "Request receive:" + Reflection.getOrCreateKotlinClass(InterstitialAdType.class).getSimpleName() + " " + str);
                InterstitialAdRequest request = new InterstitialAdRequest(contextWrapper, adId, interstitialAdLoadCallback, str);
                // scheduleLoad is called inside the lock, but launch only schedules the coroutine,
                // so loadAd does not run under this monitor.
                synchronized (this.interstitialQueue) {
                    if (!this.interstitialQueue.contains(request)) {
                        this.interstitialQueue.offer(request);
                        scheduleLoad(type);
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Same dedupe-and-schedule path as requestInterstitial, keyed on loader and name.
     */
    public final void requestNative(AdLoader loader, String str) {
        AdType type = NativeAdType.INSTANCE;
        try {
            if (type.equals(type)) {
                Log.d(this.tag, "Request receive:" + Reflection.getOrCreateKotlinClass(NativeAdType.class).getSimpleName() + " " + str);
                NativeAdRequest request = new NativeAdRequest(loader, str);
                synchronized (this.nativeQueue) {
                    if (!this.nativeQueue.contains(request)) {
                        this.nativeQueue.offer(request);
                        scheduleLoad(type);
                    }
                }
            } else {
                Log.d(this.tag, "load: UnknownAd Type");
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Same path for banners, keyed on the AdView and name.
     */
    public final void requestBanner(AdView adView, String str) {
        AdType type = BannerAdType.INSTANCE;
        try {
            if (type.equals(type)) {
                Log.d(this.tag, "Request receive:" + Reflection.getOrCreateKotlinClass(BannerAdType.class).getSimpleName() + " " + str);
                BannerAdRequest request = new BannerAdRequest(adView, str);
                synchronized (this.bannerQueue) {
                    if (!this.bannerQueue.contains(request)) {
                        this.bannerQueue.offer(request);
                        scheduleLoad(type);
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * The returned Job is discarded, so callers cannot cancel or await this routing coroutine; it
     * runs in the scope's IO context.
     */
    public final void scheduleLoad(AdType type) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> AdLoadRouterKt.loadAd(this, type, c));
    }
}

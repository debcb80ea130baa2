package ads;

import app.callbacks.LambdaHandler;
import config.BuildFlags;
import screenaction.compose.ScreenLauncher;

import Va.C;
import Va.G_2;
import Va.z_2;

import android.content.ContextWrapper;
import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.LinkedList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Queues ad requests per format and loads them through coroutines in scope. Each format has its
 * own queue, job field, delay and lock.
 */
public final class AdManager {

    public C nativeJob;

    public C bannerJob;

    public C interstitialJob;

    public C appOpenJob;
    public final p9.m_2 adRequest = com.bumptech.glide.c_2.w(AdRequestFactory.INSTANCE);

    public final String tag = "RequestSchedulerModule";

    public final LinkedList nativeQueue = new LinkedList();

    public final LinkedList bannerQueue = new LinkedList();

    public final LinkedList interstitialQueue = new LinkedList();

    public final LinkedList appOpenQueue = new LinkedList();

    public final ab.e_2 scope = z_2.b(ScreenLauncher.plus(z_2.d(), G_2.c));

    public long nativeDelay = 2500;

    public long bannerDelay = 2500;
    public long interstitialDelay = 2500;
    public long appOpenDelay = 2500;

    public final db.d_2 nativeLock = db.e_2.a();

    public final db.d_2 bannerLock = db.e_2.a();

    public final db.d_2 interstitialLock = db.e_2.a();

    public final db.d_2 appOpenLock = db.e_2.a();

    /**
     * Only the four format singletons are accepted, and any other flag throws
     * IllegalArgumentException. The same LambdaHandler is attached to the job whichever format
     * started it.
     */
    public static final C startLoadJob(AdManager adManager, BuildFlags buildFlags, long delay) {
        C job;
        boolean areEqual = Intrinsics.areEqual(buildFlags, BannerAdType.INSTANCE);
        ab.e_2 coroutineScope = adManager.scope;
        if (areEqual) {
            cb.d_2 dispatcher = G_2.a;
            job = z_2.r(coroutineScope, ab.n_2.a, 0, new BannerLoadJob(adManager, delay, null), 2);
        } else if (Intrinsics.areEqual(buildFlags, NativeAdType.INSTANCE)) {
            job = z_2.r(coroutineScope, null, 0, new NativeLoadJob(adManager, delay, null), 3);
        } else if (Intrinsics.areEqual(buildFlags, InterstitialAdType.INSTANCE)) {
            cb.d_2 dispatcher2 = G_2.a;
            job = z_2.r(coroutineScope, ab.n_2.a, 0, new InterstitialLoadJob(adManager, delay, null), 2);
        } else if (Intrinsics.areEqual(buildFlags, AppOpenAdType.INSTANCE)) {
            cb.d_2 dispatcher3 = G_2.a;
            job = z_2.r(coroutineScope, ab.n_2.a, 0, new AppOpenLoadJob(adManager, delay, null), 2);
        } else {
            throw new IllegalArgumentException("Unknown Instruction Type ");
        }
        job.t(new LambdaHandler(17, buildFlags, adManager));
        return job;
    }

    /**
     * A request is queued only if no equal one is already waiting. Any exception is caught and
     * dropped, so callers never see an error.
     */
    public final void requestInterstitial(ContextWrapper contextWrapper, String adId, InterstitialAdLoadCallback interstitialAdLoadCallback, String str) {
        BuildFlags type = InterstitialAdType.INSTANCE;
        try {
            if (type.equals(type)) {
                Log.d(this.tag, "Request receive:" + Reflection.getOrCreateKotlinClass(InterstitialAdType.class).getSimpleName() + " " + str);
                InterstitialAdRequest request = new InterstitialAdRequest(contextWrapper, adId, interstitialAdLoadCallback, str);
                // contains and offer run under the queue's monitor, so two threads cannot both add
                // the same request.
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
     * The native path follows the same rule: a duplicate is dropped and no load is scheduled for
     * it.
     */
    public final void requestNative(AdLoader loader, String str) {
        BuildFlags type = NativeAdType.INSTANCE;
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
     * A banner request is deduplicated by its adView and name together.
     */
    public final void requestBanner(AdView adView, String str) {
        BuildFlags type = BannerAdType.INSTANCE;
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
     * Launches a new AdLoadRouter coroutine on every call, so one is started per accepted request.
     */
    public final void scheduleLoad(BuildFlags type) {
        z_2.r(this.scope, null, 0, new AdLoadRouter(type, this, null), 3);
    }
}

/*
 * Runs one of many unrelated jobs, chosen by an integer fixed at construction, so a single
 * Runnable type can be handed to any executor or handler for each job. Most cases make one static
 * SDK call. Case 15 places a native ad into a saved layout and requests more ad tiers, and case 16
 * subscribes the ad manager to the process lifecycle. Those two cases read only static state in
 * ConfigStore, AdGlobals and Settings, so their effect depends on what that state holds when run
 * executes, not when the object was built.
 */
package app.dispatch;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.impl.yp;
import com.google.android.gms.ads.nativead.NativeAd;
import com.inmobi.media.D9_2;
import com.inmobi.media.Db_2;
import com.inmobi.media.F4_2;
import com.inmobi.media.Gc;
import com.inmobi.media.Y1_2;
import com.inmobi.media.c3_2;
import com.inmobi.media.n2_2;
import com.inmobi.media.zb_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.vungle.ads.internal.executor.e_2;

import kotlin.jvm.internal.Intrinsics;
import app.ads.AdManager;
import app.ads.AdGlobals;
import app.ads.NativeAdHandlers;
import app.ads.NativeAdSetter;
import app.ads.Settings;
import app.ads.NavigationTarget;
import app.translate.ConfigStore;

import java.lang.ref.Reference;

/**
 * Holds no state besides caseId, so an instance can be run more than once, and each run repeats
 * the same call or, for case 15, re-reads the shared state from scratch.
 */
public final class SdkTaskRunnable implements Runnable {

    /**
     * Selects the branch taken in run; it is final, so one instance always performs the same job.
     */
    public final int caseId;

    public SdkTaskRunnable(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        // Cases 0 to 13 and 17 to 20 each forward to one static call with no arguments and ignore
        // any result, while case 14 returns at once without doing anything.
        switch (caseId) {

            case 0:
                D9_2.c();
                break;

            case 1:
                D9_2.a();
                break;

            case 2:
                Db_2.g();
                break;

            case 3:
                F4_2.c();
                break;

            case 4:
                Gc.b();
                break;

            case 5:
                Y1_2.a();
                break;

            case 6:
                c3_2.J();
                break;

            case 7:
                c3_2.L();
                break;

            case 8:
                c3_2.N();
                break;

            case 9:
                c3_2.H();
                break;

            case 10:
                n2_2.a();
                break;

            case 11:
                zb_2.b();
                break;

            case 12:
                InMobiSdk.b();
                break;

            case 13:
                InMobiUnifiedIdService.a();
                break;

            case 14:
                break;

            case 15:
                // Shows the first available native ad and requests the tiers whose flag is not set.
                Reference activityRef = ConfigStore.activityRef;
                // checkNotNull throws NullPointerException when no activity reference was ever
                // stored, whereas a stored reference whose activity has been collected only ends
                // the case quietly.
                Intrinsics.checkNotNull(activityRef);
                if (((Activity) activityRef.get()) == null) break;
                Reference layoutRef = ConfigStore.layoutRef;
                FrameLayout layout = null;
                // A missing or cleared layout reference also ends the case without error, so the
                // ad is placed only when both the activity and its container are still reachable.
                if ((layoutRef != null ? (FrameLayout) layoutRef.get() : null) == null) break;

                // adMode must be non-null here or equals throws; the exact value withNoAds hands
                // the whole job to showNativeAd, and any other value runs the tier order below.
                if (ConfigStore.adMode.equals("withNoAds")){
                    AdManager adManager = AdGlobals.helper;
                    // The references are read again instead of reusing the values checked above,
                    // so checkNotNull still throws if one was cleared between the two reads.
                    Reference activityHolder = ConfigStore.activityRef;
                    Intrinsics.checkNotNull(activityHolder);
                    Activity activity = (Activity) activityHolder.get();
                    Intrinsics.checkNotNull(activity);
                    Reference layoutHolder = ConfigStore.layoutRef;
                    if (layoutHolder != null) {
                        layout = (FrameLayout) layoutHolder.get();
                    }
                    Intrinsics.checkNotNull(layout);
                    // placement must already be set in ConfigStore; it is passed unchanged to
                    // whichever method places the ad.
                    String placement = ConfigStore.placement;
                    Intrinsics.checkNotNull(placement);
                    adManager.showNativeAd(activity, layout, placement);
                } else {
                    AdManager adManager = AdGlobals.helper;
                    Reference activityHolder = ConfigStore.activityRef;
                    Intrinsics.checkNotNull(activityHolder);
                    Activity activity = (Activity) activityHolder.get();
                    Intrinsics.checkNotNull(activity);
                    Reference layoutHolder = ConfigStore.layoutRef;
                    if (layoutHolder != null) {
                        layout = (FrameLayout) layoutHolder.get();
                    }
                    Intrinsics.checkNotNull(layout);
                    String placement = ConfigStore.placement;
                    Intrinsics.checkNotNull(placement);

                    // Tiers are tried in a fixed order: nativeAdPrimary, nativeAdPending,
                    // nativeAdHcpm2, nativeAdMcpm, nativeAdMcpmTwo, nativeAdLcpm. The first
                    // non-null ad is inflated, and lower tiers are not looked at.
                    NativeAd nativeAdC = AdGlobals.nativeAdPrimary;
                    if (nativeAdC != null) {
                        // Showing the primary ad requests no loads at all.
                        AdManager.inflateNativeAdForPlacement(activity, nativeAdC, layout, placement);
                    } else {
                        // The lower the tier shown, the more loads follow: pending requests only
                        // hcpm1, hcpm2 adds hcpm2, mcpm adds mcpm1, mcpmTwo adds mcpm2, and lcpm
                        // adds lcpm, for five requests in all.
                        NativeAd nativeAdD = AdGlobals.nativeAdPending;
                        if (nativeAdD != null) {
                            AdManager.inflateNativeAdForPlacement(activity, nativeAdD, layout, placement);
                            // Each load is skipped while its loading flag is true, so a request
                            // already in flight is not issued a second time from here.
                            if (!AdGlobals.nativeHcpm1Loading) {
                                AdManager.loadHcpm1NativeAd(adManager, activity, NativeAdHandlers.hcpm1HandlerAfterHcpm1);
                            }
                        } else {
                            NativeAd nativeAdE = AdGlobals.nativeAdHcpm2;
                            if (nativeAdE != null) {
                                AdManager.inflateNativeAdForPlacement(activity, nativeAdE, layout, placement);
                                if (!AdGlobals.nativeHcpm1Loading) {
                                    AdManager.loadHcpm1NativeAd(adManager, activity, NativeAdHandlers.hcpm1HandlerAfterHcpm2);
                                }
                                if (!AdGlobals.nativeHcpm2Loading) {
                                    AdManager.loadHcpm2NativeAd(activity, NativeAdHandlers.hcpm2HandlerAfterHcpm2);
                                }
                            } else {
                                // Each nested else reaches a lower tier only when every higher
                                // tier's ad field is null at the moment it is read.
                                NativeAd nativeAdF = AdGlobals.nativeAdMcpm;
                                if (nativeAdF != null) {
                                    AdManager.inflateNativeAdForPlacement(activity, nativeAdF, layout, placement);
                                    if (!AdGlobals.nativeHcpm1Loading) {
                                        AdManager.loadHcpm1NativeAd(adManager, activity, NativeAdHandlers.hcpm1HandlerAfterMcpm1);
                                    }
                                    if (!AdGlobals.nativeHcpm2Loading) {
                                        AdManager.loadHcpm2NativeAd(activity, NativeAdHandlers.hcpm2HandlerAfterMcpm1);
                                    }
                                    if (!AdGlobals.nativeMcpmLoading) {
                                        AdManager.loadMcpm1NativeAd(adManager, activity, NativeAdHandlers.mcpm1HandlerAfterMcpm1);
                                    }
                                } else {
                                    NativeAd nativeAdG = AdGlobals.nativeAdMcpmTwo;
                                    if (nativeAdG != null) {
                                        AdManager.inflateNativeAdForPlacement(activity, nativeAdG, layout, placement);
                                        if (!AdGlobals.nativeHcpm1Loading) {
                                            AdManager.loadHcpm1NativeAd(adManager, activity, NativeAdHandlers.hcpm1HandlerAfterMcpm2);
                                        }
                                        if (!AdGlobals.nativeHcpm2Loading) {
                                            AdManager.loadHcpm2NativeAd(activity, NativeAdHandlers.hcpm2HandlerAfterMcpm2);
                                        }
                                        if (!AdGlobals.nativeMcpmLoading) {
                                            AdManager.loadMcpm1NativeAd(adManager, activity, NativeAdHandlers.mcpm1HandlerAfterMcpm2);
                                        }
                                        if (!AdGlobals.nativeMcpmTwoLoading) {
                                            // From this load through the first two loads of the
                                            // no-ad branch, the handlers come from NativeAdSetter;
                                            // every other load in this case uses one from
                                            // NativeAdHandlers.
                                            AdManager.loadMcpm2NativeAd(activity, NativeAdSetter.flagHandler22);
                                        }
                                    } else {
                                        NativeAd nativeAdB = AdGlobals.nativeAdLcpm;
                                        if (nativeAdB != null) {
                                            AdManager.inflateNativeAdForPlacement(activity, nativeAdB, layout, placement);
                                            if (!AdGlobals.nativeHcpm1Loading) {
                                                AdManager.loadHcpm1NativeAd(adManager, activity, NativeAdSetter.flagHandler23);
                                            }
                                            if (!AdGlobals.nativeHcpm2Loading) {
                                                AdManager.loadHcpm2NativeAd(activity, NativeAdSetter.flagHandler24);
                                            }
                                            if (!AdGlobals.nativeMcpmLoading) {
                                                AdManager.loadMcpm1NativeAd(adManager, activity, NativeAdSetter.flagHandler25);
                                            }
                                            if (!AdGlobals.nativeMcpmTwoLoading) {
                                                AdManager.loadMcpm2NativeAd(activity, NativeAdSetter.flagHandler26);
                                            }
                                            if (!AdGlobals.nativeLcpmLoading) {
                                                AdManager.loadLcpmNativeAd(adManager, activity, NativeAdSetter.flagHandler27);
                                            }
                                        } else {
                                            // With no cached ad at any tier, nothing is inflated
                                            // and the layout is left untouched on this run; all
                                            // five loads are requested, each still gated by its
                                            // own flag.
                                            if (!AdGlobals.nativeHcpm1Loading) {
                                                AdManager.loadHcpm1NativeAd(adManager, activity, NativeAdSetter.flagHandler28);
                                            }
                                            if (!AdGlobals.nativeHcpm2Loading) {
                                                AdManager.loadHcpm2NativeAd(activity, NativeAdSetter.flagHandler29);
                                            }
                                            if (!AdGlobals.nativeMcpmLoading) {
                                                AdManager.loadMcpm1NativeAd(adManager, activity, NativeAdHandlers.mcpm1HandlerWithoutAd);
                                            }
                                            if (!AdGlobals.nativeMcpmTwoLoading) {
                                                AdManager.loadMcpm2NativeAd(activity, NativeAdHandlers.mcpm2HandlerWithoutAd);
                                            }
                                            if (!AdGlobals.nativeLcpmLoading) {
                                                AdManager.loadLcpmNativeAd(adManager, activity, NativeAdHandlers.lcpmHandlerWithoutAd);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }

                break;

            case 16:
                // The ad manager hears the app's resume (banner reload) once Settings is set up.
                NavigationTarget listener = Settings.adManager;
                // Adding an observer to the process lifecycle must happen on the main thread, so
                // this case has to be run there.
                ProcessLifecycleOwner.get().getLifecycle().addObserver(listener);
                break;

            case 17:
                yp.c();
                break;

            case 18:
                com.vungle.ads.d_2.d();
                break;

            case 19:
                e_2.d();
                break;

            case 20:
                e_2.c();
                break;

            // Any caseId outside 0 to 20, including negative values, ends up here.
            default:
                e_2.a();
                break;
        }
    }
}

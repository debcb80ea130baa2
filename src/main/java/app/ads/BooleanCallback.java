/*
 * A single Lambda class provides thirty Function1 singletons, each picked by its id, and invoke
 * switches on that id. Every id except 12 only unboxes its argument as a Boolean and returns Unit,
 * so a null or non-Boolean argument throws for those ids. Id 12 (nativeLoadedCallback) ignores its
 * argument. Instead it takes the next pending banner from Settings.pendingBannerLoads and loads it
 * through NavigationTarget.loadBanner for the current activity.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.LinkedList;

import veltelix.app.models.PendingBanner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanCallback extends Lambda implements Function1 {

    /**
     * Arity 1 matches Function1. The ids run from 0 to 29, and id 29 is handled by the default
     * branch.
     */
    public static final BooleanCallback noOpCallbackL = new BooleanCallback(1, 0);
    public static final BooleanCallback noOpCallbackA = new BooleanCallback(1, 1);
    public static final BooleanCallback noOpCallbackB = new BooleanCallback(1, 2);
    public static final BooleanCallback noOpCallbackC = new BooleanCallback(1, 3);
    public static final BooleanCallback noOpCallbackD = new BooleanCallback(1, 4);
    public static final BooleanCallback noOpCallbackE = new BooleanCallback(1, 5);
    public static final BooleanCallback noOpCallbackF = new BooleanCallback(1, 6);
    public static final BooleanCallback noOpCallbackG = new BooleanCallback(1, 7);
    public static final BooleanCallback noOpCallbackH = new BooleanCallback(1, 8);
    public static final BooleanCallback noOpCallbackI = new BooleanCallback(1, 9);
    public static final BooleanCallback noOpCallbackJ = new BooleanCallback(1, 10);
    public static final BooleanCallback noOpCallbackK = new BooleanCallback(1, 11);
    public static final BooleanCallback nativeLoadedCallback = new BooleanCallback(1, 12);
    public static final BooleanCallback noOpCallbackM = new BooleanCallback(1, 13);
    public static final BooleanCallback noOpCallbackN = new BooleanCallback(1, 14);
    public static final BooleanCallback noOpCallbackO = new BooleanCallback(1, 15);
    public static final BooleanCallback noOpCallbackP = new BooleanCallback(1, 16);
    public static final BooleanCallback noOpCallbackQ = new BooleanCallback(1, 17);
    public static final BooleanCallback noOpCallbackR = new BooleanCallback(1, 18);
    public static final BooleanCallback noOpCallbackS = new BooleanCallback(1, 19);
    public static final BooleanCallback noOpCallbackT = new BooleanCallback(1, 20);
    public static final BooleanCallback noOpCallbackU = new BooleanCallback(1, 21);
    public static final BooleanCallback noOpCallbackV = new BooleanCallback(1, 22);
    public static final BooleanCallback noOpCallbackW = new BooleanCallback(1, 23);
    public static final BooleanCallback noOpCallbackX = new BooleanCallback(1, 24);
    public static final BooleanCallback noOpCallbackY = new BooleanCallback(1, 25);
    public static final BooleanCallback noOpCallbackZ = new BooleanCallback(1, 26);
    public static final BooleanCallback noOpCallbackAa = new BooleanCallback(1, 27);
    public static final BooleanCallback noOpCallbackAb = new BooleanCallback(1, 28);
    public static final BooleanCallback noOpCallbackAc = new BooleanCallback(1, 29);
    /**
     * Fixed at construction; it is the only thing that decides which switch branch invoke runs.
     */
    public final int id;

    public BooleanCallback(int arity, int id) {
        super(arity);
        this.id = id;
    }

    /**
     * Returns Unit.INSTANCE for every id. Exceptions in the id-12 path are caught, so for that id
     * only an unboxing-free flow reaches the caller.
     */
    public Object invoke(Object value) {

        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            // The unboxing is the only work done here; a null argument throws
            // NullPointerException.
            case 0:
                ((Boolean) value).booleanValue();
                return unit;
            case 1:
                ((Boolean) value).booleanValue();
                return unit;
            case 2:
                ((Boolean) value).booleanValue();
                return unit;
            case 3:
                ((Boolean) value).booleanValue();
                return unit;
            case 4:
                ((Boolean) value).booleanValue();
                return unit;
            case 5:
                ((Boolean) value).booleanValue();
                return unit;
            case 6:
                ((Boolean) value).booleanValue();
                return unit;
            case 7:
                ((Boolean) value).booleanValue();
                return unit;
            case 8:
                ((Boolean) value).booleanValue();
                return unit;
            case 9:
                ((Boolean) value).booleanValue();
                return unit;
            case 10:
                ((Boolean) value).booleanValue();
                return unit;
            case 11:
                ((Boolean) value).booleanValue();
                return unit;
            // The branch for nativeLoadedCallback runs once per native load event, and the value
            // passed in is never read.
            case 12:
                // A native ad finished loading: fill the next waiting banner container, if any
                try {
                    Log.d("AdmobManagerNative", "nativeLoaded ");
                    // The queue is first-in first-out, and poll removes its head, so each load
                    // event serves exactly one waiting container. For example, with three
                    // containers queued, three load events are needed before all three are filled.
                    LinkedList pendingLoads = Settings.pendingBannerLoads;
                    if (!pendingLoads.isEmpty()) {
                        PendingBanner pending = (PendingBanner) pendingLoads.poll();
                        if (pending != null) {
                            FrameLayout container = pending.bannerContainer;
                            Object tag = container.getTag();
                            // A container tagged "no", which ShimmerRemover sets when it clears a
                            // placeholder, is skipped. Because the entry was already polled, it is
                            // not retried. A tag that is not a String counts as not "no", so the
                            // load goes ahead.
                            if (!Intrinsics.areEqual(tag instanceof String ? (String) tag : null, "no")) {
                                Activity currentActivity = Settings.currentActivity;
                                // If there is no current activity the entry is also dropped, since
                                // it has already left the queue.
                                if (currentActivity != null) {
                                    NavigationTarget.loadBanner(currentActivity, container, pending.adUnitId);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including one from loadBanner, is printed and the callback
                    // still returns Unit, so the code that raised the load event carries on.
                    e.printStackTrace();
                }
                return unit;
            case 13:
                ((Boolean) value).booleanValue();
                return unit;
            case 14:
                ((Boolean) value).booleanValue();
                return unit;
            case 15:
                ((Boolean) value).booleanValue();
                return unit;
            case 16:
                ((Boolean) value).booleanValue();
                return unit;
            case 17:
                ((Boolean) value).booleanValue();
                return unit;
            case 18:
                ((Boolean) value).booleanValue();
                return unit;
            case 19:
                ((Boolean) value).booleanValue();
                return unit;
            case 20:
                ((Boolean) value).booleanValue();
                return unit;
            case 21:
                ((Boolean) value).booleanValue();
                return unit;
            case 22:
                ((Boolean) value).booleanValue();
                return unit;
            case 23:
                ((Boolean) value).booleanValue();
                return unit;
            case 24:
                ((Boolean) value).booleanValue();
                return unit;
            case 25:
                ((Boolean) value).booleanValue();
                return unit;
            case 26:
                ((Boolean) value).booleanValue();
                return unit;
            case 27:
                ((Boolean) value).booleanValue();
                return unit;
            case 28:
                ((Boolean) value).booleanValue();
                return unit;
            default:
                ((Boolean) value).booleanValue();
                return unit;
        }
    }
}

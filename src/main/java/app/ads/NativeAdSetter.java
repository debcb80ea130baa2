/*
 * One-argument callbacks told apart by an index from 0 to 29, each held in a shared static
 * instance. Indices 3, 5, 7, 9 and 11 take a loaded native ad, store it in its own AdGlobals slot
 * and push it to the native-ad manager's refresh channel. Every other index expects a Boolean and
 * ignores its value. These argument shapes match NativeLoadListener, whose mode 0 passes a native
 * ad and whose other modes pass Boolean true.
 */
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdSetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * All 30 instances have arity 1; whatever the field names suggest, index 3 fills
     * nativeAdPending, 5 fills nativeAdHcpm2, 7 fills nativeAdLcpm, 9 fills nativeAdMcpm and 11
     * fills nativeAdMcpmTwo.
     */
    public static final NativeAdSetter flagHandler0 = new NativeAdSetter(1, 0);
    public static final NativeAdSetter flagHandler1 = new NativeAdSetter(1, 1);
    public static final NativeAdSetter flagHandler2 = new NativeAdSetter(1, 2);
    public static final NativeAdSetter bannerAdSetter = new NativeAdSetter(1, 3);

    public static final NativeAdSetter flagHandler4 = new NativeAdSetter(1, 4);
    public static final NativeAdSetter interstitialAdSetter = new NativeAdSetter(1, 5);
    public static final NativeAdSetter flagHandler6 = new NativeAdSetter(1, 6);
    public static final NativeAdSetter nativeAdSetterG = new NativeAdSetter(1, 7);

    public static final NativeAdSetter flagHandler8 = new NativeAdSetter(1, 8);
    public static final NativeAdSetter nativeAdSetterE = new NativeAdSetter(1, 9);
    public static final NativeAdSetter flagHandler10 = new NativeAdSetter(1, 10);
    public static final NativeAdSetter nativeAdSetterF = new NativeAdSetter(1, 11);

    public static final NativeAdSetter flagHandler12 = new NativeAdSetter(1, 12);
    public static final NativeAdSetter flagHandler13 = new NativeAdSetter(1, 13);
    public static final NativeAdSetter flagHandler14 = new NativeAdSetter(1, 14);
    public static final NativeAdSetter flagHandler15 = new NativeAdSetter(1, 15);

    public static final NativeAdSetter flagHandler16 = new NativeAdSetter(1, 16);
    public static final NativeAdSetter flagHandler17 = new NativeAdSetter(1, 17);
    public static final NativeAdSetter flagHandler18 = new NativeAdSetter(1, 18);
    public static final NativeAdSetter flagHandler19 = new NativeAdSetter(1, 19);

    public static final NativeAdSetter flagHandler20 = new NativeAdSetter(1, 20);
    public static final NativeAdSetter flagHandler21 = new NativeAdSetter(1, 21);
    public static final NativeAdSetter flagHandler22 = new NativeAdSetter(1, 22);
    public static final NativeAdSetter flagHandler23 = new NativeAdSetter(1, 23);

    public static final NativeAdSetter flagHandler24 = new NativeAdSetter(1, 24);
    public static final NativeAdSetter flagHandler25 = new NativeAdSetter(1, 25);
    public static final NativeAdSetter flagHandler26 = new NativeAdSetter(1, 26);
    public static final NativeAdSetter flagHandler27 = new NativeAdSetter(1, 27);

    public static final NativeAdSetter flagHandler28 = new NativeAdSetter(1, 28);
    public static final NativeAdSetter flagHandler29 = new NativeAdSetter(1, 29);

    /**
     * Fixed for each instance; any value outside the five storing indices takes the Boolean
     * branch.
     */
    public final int index;

    public NativeAdSetter(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            // These indices store a loaded native ad; all others ignore their Boolean result
            case 3 -> {
                // The global slot is written first and the same ad is then emitted, so readers of
                // the slot and collectors of the channel get the same object.
                AdGlobals.nativeAdPending = (NativeAd)obj;
                app.nativead.NativeAdManager.INSTANCE.getRefreshChannel().tryEmit(AdGlobals.nativeAdPending);
                return kotlin.Unit.INSTANCE;
            }


            case 5 -> {
                AdGlobals.nativeAdHcpm2 = (NativeAd)obj;
                app.nativead.NativeAdManager.INSTANCE.getRefreshChannel().tryEmit(AdGlobals.nativeAdHcpm2);
                return kotlin.Unit.INSTANCE;
            }


            case 7 -> {
                // The argument must be a NativeAd; anything else throws ClassCastException before
                // the slot changes.
                NativeAd ad = (NativeAd) obj;
                AdGlobals.nativeAdLcpm = ad;
                app.nativead.NativeAdManager.INSTANCE.getRefreshChannel().tryEmit(AdGlobals.nativeAdLcpm);
                return kotlin.Unit.INSTANCE;
            }


            case 9 -> {
                NativeAd ad = (NativeAd) obj;
                AdGlobals.nativeAdMcpm = ad;
                app.nativead.NativeAdManager.INSTANCE.getRefreshChannel().tryEmit(AdGlobals.nativeAdMcpm);
                return kotlin.Unit.INSTANCE;
            }


            case 11 -> {
                NativeAd ad = (NativeAd) obj;
                AdGlobals.nativeAdMcpmTwo = ad;
                app.nativead.NativeAdManager.INSTANCE.getRefreshChannel().tryEmit(AdGlobals.nativeAdMcpmTwo);
                return kotlin.Unit.INSTANCE;
            }

            // The Boolean is unboxed and discarded: a non-Boolean argument throws
            // ClassCastException, a null one throws NullPointerException, and otherwise the result
            // is Unit.
            default -> {
                ((Boolean) obj).booleanValue();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdSetter extends D9.Lambda implements C9.Function1 {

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
                AdState.hcpm1Ad = (NativeAd)obj;
                Settings.adSetter.i(AdState.hcpm1Ad);
                return p9.Unit.INSTANCE;
            }


            case 5 -> {
                AdState.hcpm2Ad = (NativeAd)obj;
                Settings.adSetter.i(AdState.hcpm2Ad);
                return p9.Unit.INSTANCE;
            }


            case 7 -> {
                NativeAd ad = (NativeAd) obj;
                AdState.lcpmAd = ad;
                Settings.adSetter.i(AdState.lcpmAd);
                return p9.Unit.INSTANCE;
            }


            case 9 -> {
                NativeAd ad = (NativeAd) obj;
                AdState.mcpm1Ad = ad;
                Settings.adSetter.i(AdState.mcpm1Ad);
                return p9.Unit.INSTANCE;
            }


            case 11 -> {
                NativeAd ad = (NativeAd) obj;
                AdState.mcpm2Ad = ad;
                Settings.adSetter.i(AdState.mcpm2Ad);
                return p9.Unit.INSTANCE;
            }

            default -> {
                ((Boolean) obj).booleanValue();
                return p9.Unit.INSTANCE;
            }
        }
    }
}

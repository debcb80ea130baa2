package ads;

import config.BuildFlags;

/**
 * Marker for the interstitial format. startLoadJob compares flags against INSTANCE.
 */
public final class InterstitialAdType extends BuildFlags {
    public static final InterstitialAdType INSTANCE = new InterstitialAdType();
}

/*
 * Singleton marker for the interstitial kind, matched by equals in AdManager.startLoadJob.
 */
package ads;



public final class InterstitialAdType extends AdType {
    public static final InterstitialAdType INSTANCE = new InterstitialAdType();
}

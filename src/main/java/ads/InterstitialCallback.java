package ads;

/**
 * What a click's interstitial reports back to the screen that asked for it (Settings.showInterstitial/showAd):
 * no ad was shown (capping, none loaded, premium screen closed), or the shown ad made its impression / was dismissed.
 */
public interface InterstitialCallback {

    void onAdNotShown();

    void onAdDismissed();

    void onAdImpression();
}

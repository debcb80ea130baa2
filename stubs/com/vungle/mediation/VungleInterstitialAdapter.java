// Stand-in for the Vungle mediation adapter (not served): an interstitial adapter and the mediation
// listener it reports to (none is ever set, since no Vungle ad loads).
package com.vungle.mediation;

public class VungleInterstitialAdapter {
    private Listener listener;

    /** What the mediation layer hears from the adapter. */
    public interface Listener {
        void onAdClicked(VungleInterstitialAdapter adapter);

        void onAdOpened(VungleInterstitialAdapter adapter);

        void onAdFailedToLoad(VungleInterstitialAdapter adapter, Object error);

        void onAdLeftApplication(VungleInterstitialAdapter adapter);

        void onAdLoaded(VungleInterstitialAdapter adapter);
    }

    /** The adapter's mediation listener, or null. */
    public static Listener j(VungleInterstitialAdapter adapter) {
        return adapter.listener;
    }
}

package app.translate.flow;

import ads.InterstitialCallback;

/** An ads.InterstitialCallback whose not-shown member is named onAdLoaded: the screen goes on without an ad. */
public interface AdListener extends InterstitialCallback {

    void onAdLoaded();

    @Override
    default void onAdNotShown() {
        onAdLoaded();
    }
}

package app.translate.flow;

import ads.InterstitialCallback;

/** The name the ui2 listeners give ads.InterstitialCallback. */
public interface FlowAdListener extends InterstitialCallback {
}

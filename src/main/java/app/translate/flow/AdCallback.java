package app.translate.flow;

/**
 * What a full-screen ad reports back to the screen that asked for it: the flow goes on after a
 * failure or a dismissal.
 */
public interface AdCallback {

    default void onAdFailed() {
    }

    void onAdDismissed();

    default void onAdImpression() {
    }
}

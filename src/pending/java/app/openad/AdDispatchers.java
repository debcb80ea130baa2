package app.openad;

import Ya.G_2;
import Ya.w_2;

import org.jetbrains.annotations.NotNull;

/**
 * Global state flows used to track the lifecycle of App Open Ads.
 */
public abstract class AdDispatchers {

    /** Set to true when an App Open Ad records an impression. */
    @NotNull
    public static final G_2 isShowing;

    /** Pulses true, then false, when an App Open Ad has been loaded. */
    @NotNull
    public static final G_2 isLoaded;

    /** Pulses true, then false, when an App Open Ad has been dismissed. */
    @NotNull
    public static final G_2 isDismissed;

    /** Pulses true, then false, when an App Open Ad request fails. */
    @NotNull
    public static final G_2 isFailed;

    static {
        // Each flag begins at false; the callbacks send true and, for all but isShowing, false
        // right after it.
        Boolean initial = Boolean.FALSE;
        isShowing = w_2.b(initial);
        w_2.a(0, 0, 0, 7);
        isLoaded = w_2.b(initial);
        isDismissed = w_2.b(initial);
        isFailed = w_2.b(initial);
    }
}

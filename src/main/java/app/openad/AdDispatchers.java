package app.openad;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import org.jetbrains.annotations.NotNull;

/**
 * Global state flows used to track the lifecycle of App Open Ads.
 */
public abstract class AdDispatchers {

    /** Set to true when an App Open Ad records an impression. */
    @NotNull
    public static final MutableStateFlow<Boolean> isShowing;

    /** Set to true when an App Open Ad has been loaded; the splash's wait clears it first. */
    @NotNull
    public static final MutableStateFlow<Boolean> isLoaded;

    /** Set to true when an App Open Ad has been dismissed; the splash's wait clears it first. */
    @NotNull
    public static final MutableStateFlow<Boolean> isDismissed;

    /** Set to true when an App Open Ad request fails; the splash's wait clears it first. */
    @NotNull
    public static final MutableStateFlow<Boolean> isFailed;

    static {
        // Each flag begins at false; the callbacks send true, and the splash's wait
        // (dashboardAdFlow) sets isLoaded, isDismissed and isFailed back to false as it begins.
        Boolean initial = Boolean.FALSE;
        isShowing = StateFlowKt.MutableStateFlow(initial);
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        isLoaded = StateFlowKt.MutableStateFlow(initial);
        isDismissed = StateFlowKt.MutableStateFlow(initial);
        isFailed = StateFlowKt.MutableStateFlow(initial);
    }
}

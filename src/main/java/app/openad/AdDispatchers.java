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

    /** Pulses true, then false, when an App Open Ad has been loaded. */
    @NotNull
    public static final MutableStateFlow<Boolean> isLoaded;

    /** Pulses true, then false, when an App Open Ad has been dismissed. */
    @NotNull
    public static final MutableStateFlow<Boolean> isDismissed;

    /** Pulses true, then false, when an App Open Ad request fails. */
    @NotNull
    public static final MutableStateFlow<Boolean> isFailed;

    static {
        // Each flag begins at false; the callbacks send true and, for all but isShowing, false
        // right after it.
        Boolean initial = Boolean.FALSE;
        isShowing = StateFlowKt.MutableStateFlow(initial);
        SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        isLoaded = StateFlowKt.MutableStateFlow(initial);
        isDismissed = StateFlowKt.MutableStateFlow(initial);
        isFailed = StateFlowKt.MutableStateFlow(initial);
    }
}

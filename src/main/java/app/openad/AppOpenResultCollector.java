/*
 * Collects Boolean flow values and runs the splash action for each true value. False values are
 * logged and ignored, so the collector goes on waiting for the next emission.
 */
package app.openad;

import app.ui2.SplashLazyInitializer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

import android.util.Log;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Collects ad result flags and runs the action once a flag is true. Mode 0 runs it through
 * {@link ShowAdCoroutine} on the dispatcher given to withContext; any other mode runs it directly.
 */
public final class AppOpenResultCollector implements FlowCollector<Object> {
    /**
     * 0 selects the withContext path on the main dispatcher; any other value runs the action
     * inline.
     */
    public final int mode;
    public final SplashLazyInitializer actionAfterAdResult;

    public AppOpenResultCollector(SplashLazyInitializer actionAfterAdResult, int mode) {
        this.mode = mode;
        this.actionAfterAdResult = actionAfterAdResult;
    }

    @Nullable
    @Override
    public Object emit(Object obj, @NotNull Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SplashLazyInitializer action = this.actionAfterAdResult;
        switch (this.mode) {
            case 0: {
                // Emissions must be Boolean: another type fails this cast with ClassCastException,
                // and null fails on unboxing.
                boolean value = (Boolean) obj;
                Log.e("app_open_logs", "showAppOpenOnSplash: " + value);
                if (value) {
                    Log.d("app_open_logs", "Ad Dismissed.");
                    // withContext suspends emit until the action has run on the main dispatcher,
                    // so the flow delivers no further value before then.
                    Object objWithContext = BuildersKt.withContext(Dispatchers.getMain(), new ShowAdCoroutine(action, null), continuation);
                    // If withContext suspended, the marker is returned so the caller is resumed
                    // later; otherwise emit returns Unit.
                    return objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objWithContext : unit;
                }
                return unit;
            }
            default: {
                boolean value = (Boolean) obj;
                Log.e("app_open_logs", "showAppOpenOnSplash Failed: " + value);
                if (value) {
                    Log.d("app_open_logs", "Ad Dismissed.");
                    // Runs on whatever thread is collecting the flow, without switching to the
                    // main dispatcher.
                    action.invoke();
                }
                return unit;
            }
        }
    }
}

package app.translate.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a lambda to a LiveData observer (kind 9: a plain Function1, as OfflineFragment hands in).
 * The kinds for other observers' lambda classes stay in src/leftout/java/app/translate/ui/FunctionObserverWrapper.java.
 */
public final class FunctionObserverWrapper implements Observer, FunctionAdapter {
    public final int kind;
    public final Function1 function;

    public FunctionObserverWrapper(Function1 function) {
        this.kind = 9;
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return (Function1) this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        ((Function1) this.function).invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj instanceof Observer) {
            if (obj instanceof FunctionAdapter) {
                z = this.function.equals(((FunctionAdapter) obj).getFunctionDelegate());
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}

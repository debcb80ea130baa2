/*
 * Single-argument callback that takes a Boolean and discards it; DEFAULT is a shared instance for
 * callers that need a callback that does nothing.
 */
package app.camera;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreBooleanCallback extends Lambda implements Function1 {
    public static final IgnoreBooleanCallback DEFAULT = new IgnoreBooleanCallback(1);

    public IgnoreBooleanCallback(int ignored) {
        super(ignored);
    }

    /**
     * The cast still unboxes, so null input throws NullPointerException and a non-Boolean throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object param1) {
        ((Boolean)param1).booleanValue();
        return Unit.INSTANCE;
    }
}

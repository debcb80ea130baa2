package app.metadata;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback handed to the premium screen (kind 15): when the premium screen closes, the dialog that
 * opened it is dismissed.
 */
public final class ResultCallback implements Function1<Object, Unit> {
    public final Object target;
    public final int kind;

    public ResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        ((Dialog) target).dismiss();
        return Unit.INSTANCE;
    }
}

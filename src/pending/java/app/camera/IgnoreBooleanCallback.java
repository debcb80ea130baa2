package app.camera;

import functions.Function1;
import internal.Lambda;
import core.Unit;

public final class IgnoreBooleanCallback extends Lambda implements Function1 {
    public static final IgnoreBooleanCallback DEFAULT = new IgnoreBooleanCallback(1);

    public IgnoreBooleanCallback(int ignored) {
        super(ignored);
    }

    @Override
    public final Object invoke(Object param1) {
        ((Boolean)param1).booleanValue();
        return Unit.INSTANCE;
    }
}

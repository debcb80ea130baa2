package app.remoteconfig;

import runtime.FunctionBase;

import functions.NullaryFunction;

import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate;

public final class LocalizationDelegateFactory extends FunctionBase implements NullaryFunction {
    public static final LocalizationDelegateFactory INSTANCE = new LocalizationDelegateFactory(0);

    @Override
    public final Object invoke() {
        return new LocalizationApplicationDelegate();
    }

    public LocalizationDelegateFactory(int arity) {
        super(arity);
    }
}

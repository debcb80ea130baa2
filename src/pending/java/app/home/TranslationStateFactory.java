package app.home;

import app.functions.NoArgFunction;
import app.runtime.LambdaBase;
import app.translate.OfflineTranslator;

public final class TranslationStateFactory extends LambdaBase implements NoArgFunction {
    public static final TranslationStateFactory INSTANCE = new TranslationStateFactory(0);

    @Override
    public final Object invoke() {
        return new OfflineTranslator();
    }

    public TranslationStateFactory(int i) {
        super(i);
    }
}

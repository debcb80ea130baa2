/*
 * Zero-argument function whose shared INSTANCE builds a new OfflineTranslator on every invoke, so
 * each call gets its own translator.
 */
package app.home;

import app.translation.OfflineTranslator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TranslationStateFactory extends Lambda<Object> implements Function0<Object> {
    public static final TranslationStateFactory INSTANCE = new TranslationStateFactory(0);

    @Override
    public final Object invoke() {
        return new OfflineTranslator();
    }

    public TranslationStateFactory(int i) {
        super(i);
    }
}

/*
 * A no-argument function object whose every invoke builds and returns a new
 * LocalizationApplicationDelegate; the shared INSTANCE is created with arity 0 to match.
 */
package app.remoteconfig;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import com.akexorcist.localizationactivity.core.LocalizationApplicationDelegate;

public final class LocalizationDelegateFactory extends Lambda implements Function0 {
    public static final LocalizationDelegateFactory INSTANCE = new LocalizationDelegateFactory(0);

    @Override
    public final Object invoke() {
        return new LocalizationApplicationDelegate();
    }

    public LocalizationDelegateFactory(int arity) {
        super(arity);
    }
}

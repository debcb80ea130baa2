/*
 * A no-argument lambda that returns either ConfigStore.get() or a new OfflineTranslator, chosen by
 * variant. Two static instances cover the two cases.
 */
package app.translate.ui;

import functions.Function0;

import internal.Lambda;

import app.translate.ConfigStore;

import translator.OfflineTranslator;

public final class DefaultValueInvoker extends Lambda implements Function0 {
    public static final DefaultValueInvoker configStoreProvider = new DefaultValueInvoker(0, 0);
    public static final DefaultValueInvoker offlineTranslatorProvider = new DefaultValueInvoker(0, 1);
    public final int variant;

    /**
     * The first argument goes to Lambda as the arity, which is 0 for a Function0. The second
     * becomes variant.
     */
    public DefaultValueInvoker(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ConfigStore.get();
            default:
                // Each call builds a separate OfflineTranslator, and this branch serves every
                // variant other than 0.
                return new OfflineTranslator();
        }
    }
}

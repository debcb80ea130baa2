/*
 * Shared zero-argument function, held in instance, that returns AppProvider.appState() on every
 * call rather than caching it.
 */
package app.conversation.ui;

import C9.Function0;

import D9.Lambda;

import provider.AppProvider;

public final class AppStateSupplier extends Lambda implements Function0 {
    public static final AppStateSupplier instance = new AppStateSupplier(0);

    public AppStateSupplier(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return AppProvider.appState();
    }
}

/*
 * Lazy initializer for ReturnCheckLifecycle. Kind 0 opens the private ReturnCheckPrefs preferences
 * file directly, and any other kind wraps the same file in a ReturnCheckPrefs helper, so both
 * lazies use one store.
 */
package app.returncheck;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReturnCheckLazy extends Lambda implements Function0 {
    public final int kind;
    public final ReturnCheckLifecycle tracker;

    public ReturnCheckLazy(ReturnCheckLifecycle analyticsValuePropReturnCheckTracker, int i) {
        super(0);
        this.kind = i;
        this.tracker = analyticsValuePropReturnCheckTracker;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.tracker.application.getSharedPreferences("ReturnCheckPrefs", 0);
            default:
                return new ReturnCheckPrefs(this.tracker.application);
        }
    }
}

/*
 * Zero-argument function object that fetches the analytics instance from AnalyticsHolder each time
 * it is invoked; CameraLogger passes its single shared instance to a lazy initializer.
 */
package app.analytics2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.analytics.AnalyticsHolder;

public final class AnalyticsInstanceProvider extends Lambda implements Function0 {
    public static final AnalyticsInstanceProvider instance = new AnalyticsInstanceProvider(0);

    @Override // functions.Function0
    public final Object invoke() {
        return AnalyticsHolder.getAnalytics();
    }

    public AnalyticsInstanceProvider(int arity) {
        super(arity);
    }
}

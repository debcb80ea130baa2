package app.analytics2;

import runtime.FunctionImpl;

import functions.AdErrorInfo;

import app.analytics.AnalyticsHolder;

/**
 * Zero-argument initializer for CameraLogger.analyticsLazy that returns the shared analytics
 * instance.
 */
public final class AnalyticsInstanceProvider extends FunctionImpl implements AdErrorInfo {
    public static final AnalyticsInstanceProvider instance = new AnalyticsInstanceProvider(0);

    @Override // functions.AdErrorInfo
    public final Object invoke() {
        return AnalyticsHolder.getAnalytics();
    }

    public AnalyticsInstanceProvider(int arity) {
        super(arity);
    }
}

package logging;

import kotlin.Lazy;

import app.analytics2.CameraLogger;

/** The analytics instance (under the names its callers use) and the last download event logged. */
public final class LoggerHolder {
    public static final Lazy logger = CameraLogger.analyticsLazy;
    public static final Lazy instance = logger;
    public static final Lazy lazyLogger = logger;
    public static String lastEvent;

    private LoggerHolder() {
    }
}

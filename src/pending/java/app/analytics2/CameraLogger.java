package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

import concurrency.AppCoroutines;
import concurrency.CoroutineLauncher;

import core.Lazy;

/**
 * Analytics entry points. Each call launches its own coroutine on AppCoroutines.dispatcher rather
 * than logging inline.
 */
public final class CameraLogger {
    /**
     * The analytics instance is created on the first getValue call, not when this class loads.
     */
    public static final Lazy analyticsLazy = com.bumptech.glide.c_2.w(AnalyticsInstanceProvider.instance);

    public static void logEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(AppCoroutines.dispatcher), null, new LogEventCoroutine(event, null), 3);
    }

    public static void logScreen(String screenName, String screenClass) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(screenClass, "screenClass");
        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(AppCoroutines.dispatcher), null, new LogScreenCoroutine(screenName, screenClass, null), 3);
    }
}

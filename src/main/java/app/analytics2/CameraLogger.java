/*
 * Gives the app fire-and-forget analytics calls: logEvent and logScreen reject null arguments,
 * then hand a LogEventCoroutine or LogScreenCoroutine to a freshly built scope, and log simply
 * forwards to logEvent; both coroutines read the Firebase instance through analyticsLazy.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Analytics entry points. Each call launches its own coroutine on the IO dispatcher rather
 * than logging inline.
 */
public final class CameraLogger {
    /**
     * Built on the first getValue by invoking AnalyticsInstanceProvider; Kotlin's default lazy is
     * synchronized, so concurrent coroutines share one instance.
     */
    public static final Lazy analyticsLazy = LazyKt.lazy(AnalyticsInstanceProvider.instance);

    public static void logEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Neither the scope nor the returned Job is kept, so the caller cannot cancel or await the
        // logging and returns before it runs.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogEventCoroutine(event, null));
    }

    public static void logScreen(String screenName, String screenClass) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(screenClass, "screenClass");
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogScreenCoroutine(screenName, screenClass, null));
    }

    public static void log(String event) {
        logEvent(event);
    }
}

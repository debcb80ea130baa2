/*
 * Loads emoji data inside a named trace section when EmojiManager is configured; the finally keeps
 * endSection paired with beginSection even if load throws.
 */
package translation;

import android.os.Trace;

import tracing.TraceConfig;

public final class EmojiInitTask implements Runnable {

    @Override // java.lang.Runnable
    public final void run() {
        try {
            int traceState = TraceConfig.flags;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiManager.isConfigured()) {
                EmojiManager.get().load();
            }
        } finally {
            int endTraceState = TraceConfig.flags;
            Trace.endSection();
        }
    }
}

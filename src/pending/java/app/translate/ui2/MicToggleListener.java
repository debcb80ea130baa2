/*
 * Logs a mic click event and forwards the captured row position to the host's callback. Mode 0
 * passes FALSE as the second argument, and any other mode passes TRUE.
 */
package app.translate.ui2;

import android.view.View;

import analytics.AnalyticsHolder;
import app.callbacks.MicClickCallback;
import core.AnalyticsInstance;
import kotlin.jvm.internal.Intrinsics;
import logging.EventLogger;

public final class MicToggleListener implements View.OnClickListener {
    public final int mode;
    public final TranslatorHost host;
    public final int position;

    public MicToggleListener(TranslatorHost translatorHost, int position, int mode) {
        this.mode = mode;
        this.host = translatorHost;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TranslatorHost host = this.host;
        int position = this.position;
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                AnalyticsInstance instance = AnalyticsHolder.instance;
                // The same event name is logged in both modes, and always before the callback
                // runs.
                EventLogger.logEvent("VC_Mic_Click");
                // The position is boxed to Integer for the call. host.callback is cast to
                // MicClickCallback only at click time, so a callback of another type fails then
                // rather than when the listener is created.
                Integer index = position;
                ((MicClickCallback) host.callback).invoke(index, Boolean.FALSE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(host, "this$0");
                AnalyticsInstance instance = AnalyticsHolder.instance;
                EventLogger.logEvent("VC_Mic_Click");
                Integer index = position;
                ((MicClickCallback) host.callback).invoke(index, Boolean.TRUE);
                return;
            }
        }
    }
}

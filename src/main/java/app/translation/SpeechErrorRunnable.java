/*
 * Runs on the UI thread after OfflineTranslator fails to start speech: it passes false to the play
 * listener and shows a short toast naming the locale in the default display language.
 */
package app.translation;

import android.content.Context;
import android.widget.Toast;

import java.util.Locale;

public final class SpeechErrorRunnable implements Runnable {

    public final kotlin.jvm.functions.Function1 playListener;
    public final Context context;
    public final Locale locale;
    /**
     * OfflineTranslator passes 1 for an unavailable language and 0 for an exception from speak;
     * both branches run identical steps.
     */
    public final int kind;

    public SpeechErrorRunnable(kotlin.jvm.functions.Function1 playListener, Context context, Locale locale, int i2) {
        this.kind = i2;
        this.playListener = playListener;
        this.context = context;
        this.locale = locale;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function1 listener = this.playListener;
                // Throws before the listener or toast runs if either was constructed as null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "$playListener");
                Context context = this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "$context");
                listener.invoke(Boolean.FALSE);
                // Duration 0 is Toast.LENGTH_SHORT; getDisplayName gives, for example, "French" on
                // an English device.
                Toast.makeText(context, "Speech output isn't available for " + this.locale.getDisplayName(), 0).show();
                return;
            default:
                kotlin.jvm.functions.Function1 listener2 = this.playListener;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener2, "$playListener");
                Context context2 = this.context;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "$context");
                listener2.invoke(Boolean.FALSE);
                Toast.makeText(context2, "Speech output isn't available for " + this.locale.getDisplayName(), 0).show();
                return;
        }
    }
}

/*
 * Zero-argument factories for lazy values: mode 0 returns a new Handler bound to the main looper,
 * and any other mode returns a new empty ArrayList. The two static instances preset those two
 * modes.
 */
package app.ui2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class SoundLazyFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int mode;
    /**
     * Built with arity 0 and mode 1, so every invoke returns a fresh empty list.
     */
    public static final SoundLazyFactory listHolder = new SoundLazyFactory(0, 1);
    public static final SoundLazyFactory mainHandlerHolder = new SoundLazyFactory(0, 0);

    /**
     * The first argument is passed to Lambda as the function's arity, and the second selects the
     * branch in invoke.
     */
    public SoundLazyFactory(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    @Override
    public final Object invoke() {
        // Mode 0 supplies a main-thread handler, any other mode a new list
        switch (this.mode) {
            case 0:
                // Binding the Handler to the main looper means runnables posted through it run on
                // the UI thread, whichever thread posts them.
                return new Handler(Looper.getMainLooper());
            default:
                return new ArrayList();
        }
    }
}

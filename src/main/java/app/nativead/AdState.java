/*
 * Process-wide flags that gate native ad requests; NativeAdLoader clears adRequestAllowed whenever
 * it sends one.
 */
package app.nativead;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class AdState {
    public static final AtomicBoolean adRequestAllowed = new AtomicBoolean(true);
    public static final AtomicBoolean adRequestInProgress = new AtomicBoolean(false);
}

// Stand-in for Play Core SplitCompat internals (set while SplitCompat is installed); not served.
package app.splitcompat;

import java.util.concurrent.atomic.AtomicReference;

public final class SplitCompatMode {
    public static final AtomicReference<Object> active = new AtomicReference<>();
}

// Stand-in for Play Core split-install internals (the split loader of the running process); not served.
package app.split;

import java.util.concurrent.atomic.AtomicReference;

public final class SplitLoaders {
    public static final AtomicReference<Object> current = new AtomicReference<>();
}

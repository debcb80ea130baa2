// Stand-in for Play Core split-install internals (loads installed splits on its executor); not served.
package app.splitload;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SplitLoader {
    public final Executor executor = Executors.newSingleThreadExecutor();
}

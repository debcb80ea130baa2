// Stand-in for Play Core split-install internals (loads a session's splits, then reports); not served.
package app.splitload;

import android.os.Bundle;

import app.tasks.LoadCallback;

public class SplitLoadTask implements Runnable {
    private final SplitLoader loader;
    private final Bundle sessionData;
    private final LoadCallback callback;
    private final int kind;

    public SplitLoadTask(SplitLoader loader, Bundle sessionData, LoadCallback callback, int kind) {
        this.loader = loader;
        this.sessionData = sessionData;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // No split is ever installed here: the session is reported as it came.
        callback.onLoaded();
    }
}

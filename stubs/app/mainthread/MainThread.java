// Stand-in for an SDK-internal main-thread holder (one handler on the main looper); not served.
package app.mainthread;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private static MainThread instance;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized MainThread instance() {
        if (instance == null) {
            instance = new MainThread();
        }
        return instance;
    }
}

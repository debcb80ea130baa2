// Stand-in for Play Core split-install internals (after the splits are loaded, tells the listeners); not served.
package app.tasks;

import android.content.Context;
import android.content.Intent;

import app.split.SplitInstallListenerRegistry;
import app.split.SplitInstallState;

public class LoadCallback {
    public SplitInstallListenerRegistry registry;
    public SplitInstallState state;
    public Intent intent;
    public Context context;

    public void onLoaded() {
        registry.notifyListeners(state);
    }
}

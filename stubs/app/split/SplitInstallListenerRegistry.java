// Stand-in for Play Core split-install internals (the session-state listener registry); not served.
package app.split;

import playcore.AdType;

import java.util.HashSet;
import java.util.Set;

public class SplitInstallListenerRegistry {
    public final AdType logger = new AdType("SplitInstallListenerRegistry", 0);
    public final Set<Listener> listeners = new HashSet<>();

    public interface Listener {
        void onStateUpdate(SplitInstallState state);
    }

    public synchronized void notifyListeners(SplitInstallState state) {
        for (Listener listener : new HashSet<>(listeners)) {
            listener.onStateUpdate(state);
        }
    }
}

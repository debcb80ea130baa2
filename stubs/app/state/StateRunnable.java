// Stand-in for an SDK-internal task that refreshes a state tracker on the main thread; not served.
package app.state;

public class StateRunnable implements Runnable {
    private final StateTracker tracker;
    private final int kind;

    public StateRunnable(StateTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        tracker.updateState(kind);
    }
}

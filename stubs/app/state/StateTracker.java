// Stand-in for an SDK-internal state tracker refreshed on a broadcast; not served.
package app.state;

public interface StateTracker {
    void updateState(int kind);
}

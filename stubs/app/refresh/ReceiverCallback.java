// Stand-in for an SDK-internal broadcast target that is told of the broadcast; not served.
package app.refresh;

public interface ReceiverCallback {
    void onBroadcast();
}

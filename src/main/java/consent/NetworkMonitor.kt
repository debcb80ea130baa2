package consent

// The network monitor of the ads (app.broadcast.ConnectivityReceiver type 5 is its receiver):
// its listener is told when the connection comes or goes.
class NetworkMonitor(val listener: Listener) {
    interface Listener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    /** Hands a connectivity change to the listener. */
    fun onConnectivityChanged(isConnected: Boolean) = listener.onNetworkConnectionChanged(isConnected)
}

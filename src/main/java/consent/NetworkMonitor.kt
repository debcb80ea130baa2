package consent

// The network monitor of the ads (app.broadcast.ConnectivityReceiver type 5 is its receiver):
// its listener is told when the connection comes or goes.
object NetworkMonitor {
    interface Listener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }
}

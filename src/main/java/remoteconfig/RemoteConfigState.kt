package remoteconfig

// Whether this process has fetched the remote settings yet (the dashboard fetches them on resume until then).
object RemoteConfigState {
    @JvmField
    var isFetched = false
}

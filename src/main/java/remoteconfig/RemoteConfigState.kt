package remoteconfig

/** Whether remote config was fetched in this process (the dashboard fetches it until then). */
object RemoteConfigState {
    @JvmField
    var isFetched = false
}

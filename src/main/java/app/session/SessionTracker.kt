package app.session

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The ad event streams of the session: native impressions and clicks as (place, top/bottom), the
 * capping tracker's interstitial requests, and [searchController], true while such a request is
 * out (the next native impression clears it).
 */
class SessionTracker(@JvmField val capacity: Int) {
    @JvmField
    val searchController = MutableStateFlow(false)

    @JvmField
    val impressions = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = capacity)

    @JvmField
    val clicks = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = capacity)

    @JvmField
    val interstitialLoaded = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
}

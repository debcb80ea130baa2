package app.session

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The ad request queue of the session: [searchController] is true while a capping-driven request
 * is out, and the next native impression clears it.
 */
class SessionTracker(@JvmField val capacity: Int) {
    @JvmField
    val searchController = MutableStateFlow(false)
}

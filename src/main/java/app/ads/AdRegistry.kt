package app.ads

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the full-screen ad in front was dismissed; the native slot waiting for it collects this. */
object AdRegistry {
    @JvmField
    val adState = MutableStateFlow(false)
}

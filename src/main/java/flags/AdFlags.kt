package flags

import android.content.Context
import app.ads.AdGlobals
import java.util.concurrent.atomic.AtomicBoolean

/** Flags of the native slot: whether its load was cancelled, and whether the rect banner stands in. */
object AdFlags {
    @JvmField
    val cancelled = AtomicBoolean(false)

    @JvmField
    var rectBannerActive = false

    /** Records the screen whose ad was shown last, for the return check. */
    @JvmStatic
    fun saveLastAdShown(context: Context, screen: String) {
        AdGlobals.returnCheckPrefs?.saveLastAdShown(screen)
    }
}

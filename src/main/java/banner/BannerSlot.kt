package banner

import android.widget.FrameLayout
import java.lang.ref.WeakReference

/** The container of the banner whose fallback chain is loading (weak, so it keeps no screen alive). */
object BannerSlot {
    @JvmField
    var containerRef: WeakReference<FrameLayout>? = null
}

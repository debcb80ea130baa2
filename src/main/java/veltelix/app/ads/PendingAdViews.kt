package veltelix.app.ads

import android.widget.FrameLayout
import java.lang.ref.WeakReference

/** The containers whose ad is shown again on the next resume (AdsManager.resumeAdPending / resumeOpenAdPending). */
object PendingAdViews {
    @JvmStatic
    var bannerLayout: WeakReference<FrameLayout>? = null

    @JvmStatic
    var interstitialLayout: WeakReference<FrameLayout>? = null

    /** The placement name of [bannerLayout]. */
    @JvmStatic
    var source: String? = null
}

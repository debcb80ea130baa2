package veltelix.app.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import app.helper.AppUtils
import app.translate.ConfigStore

/** The ad helpers of the second ad stack (AdsManager/AdSlots); util.AdUtils is the same object. */
object AdUtils {
    /** The activity the splash registered for ad callbacks. */
    @JvmStatic
    var activity: Activity? = null

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = AppUtils.isNetworkAvailable(context)

    @JvmStatic
    fun isOnline(context: Context): Boolean = AppUtils.isNetworkAvailable(context)

    /** Remembers the container of a placement for the ad views (AppUtils.attachAdViews), in the given mode. */
    @JvmStatic
    fun setupContainer(activity: Activity, container: FrameLayout, mode: String, placeName: String) {
        AppUtils.attachAdViews(activity, container, placeName)
        ConfigStore.adMode = mode
    }

    /** The splash's name for [setupContainer]. */
    @JvmStatic
    fun isNewTenject(activity: Activity, container: FrameLayout, mode: String, placeName: String) =
        setupContainer(activity, container, mode, placeName)

    /** The layout key of a placement (its configured bottom template). */
    @JvmStatic
    fun layoutKey(placeName: String): Int = AppUtils.getPlaceIndex(placeName)

    /** The placeholder layout shown while the ad of that key loads, or null for none. */
    @JvmStatic
    fun layoutRes(key: Int): Int? = AppUtils.getAdLayoutResId(key)
}

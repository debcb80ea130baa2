package checks

import android.app.Activity
import app.ads.Settings
import app.helper.AppUtils

/** Whether a screen may load its ads: not for premium users, and only with a network. */
object AdChecks {
    @JvmStatic
    fun canShowAds(activity: Activity): Boolean =
        !Settings.instance.isSubscribed && AppUtils.isNetworkAvailable(activity)
}

/*
 * Waits 1.5 seconds, closes the shared loading dialog if it is showing, then shows the given
 * interstitial over the activity.
 */
package app.ads

import android.app.Activity
import android.app.Dialog
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.delay

internal suspend fun interstitialShowTask(
    interstitialAd: InterstitialAd,
    activity: Activity
) {

    delay(1500)


    // A failure while dismissing is only printed, so the ad is still shown.
    try {
        val loadingDialog: Dialog? = AdGlobals.loadingDialog
        if (loadingDialog != null && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    interstitialAd.show(activity)

}

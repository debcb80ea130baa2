package billing

import android.app.Activity
import app.speech2.SpeechHelper

/**
 * The premium plans screen in the place of an ad: the second ad stack opens it when it has no ad of its
 * own to show, and [onDone] runs once it is closed.
 */
object BillingPlans {
    @JvmStatic
    fun showInterstitial(activity: Activity, onDone: () -> Unit) {
        SpeechHelper.openPremium(activity, onDone = onDone)
    }

    @JvmStatic
    fun openAd(activity: Activity, onDone: () -> Unit) = showInterstitial(activity, onDone)
}

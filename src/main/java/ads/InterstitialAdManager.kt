package ads

import android.app.Activity
import app.ads.Settings

/** The onboarding's interstitial: shown through the app's ad stack, [onAdDismiss] runs when it is gone or not shown. */
object InterstitialAdManager {
    /** The interstitial capping tracker of the session; reset starts a new count (and requests an ad when capping is off). */
    object SplashAdTracker {
        fun reset() = Settings.sessionCounter.resetAndRequest(false)
    }

    val splashAdTracker = SplashAdTracker

    fun showInterstitial(activity: Activity, name: String, shouldShow: Boolean, onAdDismiss: () -> Unit) {
        Settings.showAd(activity, name, shouldShow, onAdDismiss)
    }
}

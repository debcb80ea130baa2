package ads

import android.app.Activity
import app.ads.Settings
import app.translate.flow.AdCallback

// The interstitial of a screen's click: the callback's onAdDismissed runs once the ad is dismissed or
// none is shown (mask as Settings.showInterstitial takes it).
object InterstitialAds {
    @JvmStatic
    fun show(activity: Activity, placeId: String, withCapping: Boolean, callback: AdCallback, adEvent: Function1<*, *>?, mask: Int) {
        Settings.showInterstitial(activity, placeId, withCapping, { callback.onAdDismissed() }, adEvent, mask)
    }
}

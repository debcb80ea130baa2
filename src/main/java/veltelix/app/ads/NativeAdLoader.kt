/*
 * Suspend function object that runs only when the network flag given at construction is true and a
 * current activity is set. It then checks five ad slots in AdSlots and asks the shared loader to
 * fill each one that is still null, passing an empty Boolean callback for each.
 */
package veltelix.app.ads

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class NativeAdLoader(private val isInternetAvailable: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isInternetAvailable) {
            Log.d("AdmobManagerNative", "CheckAndLoadNative: CurrentActivity = ${AdsManager.currentActivity} ")
            // With no current activity nothing is requested; a slot that already holds an ad is
            // skipped, so invoking this twice does not reload filled slots.
            AdsManager.currentActivity?.let { activity ->
                if (AdSlots.bannerAd == null) {
                    AdSlots.loader.loadBannerAd(activity, BooleanSinkL)
                }

                if (AdSlots.interstitialAd == null) {
                    AdSlots.loader.loadInterstitialAd(activity, BooleanSinkM)
                }

                if (AdSlots.appOpenAd == null) {
                    AdSlots.loader.loadAppOpenAd(activity, BooleanSinkN)
                }

                if (AdSlots.nativeAd == null) {
                    AdSlots.loader.loadNativeAd(activity, BooleanSinkO)
                }

                if (AdSlots.splashAd == null) {
                    AdSlots.loader.loadSplashAd(activity, BooleanSinkP)
                }
            }
        }
    }
}

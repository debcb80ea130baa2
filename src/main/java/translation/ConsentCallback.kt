package translation

import app.interstitial.InterstitialAdListener

/** Runs the caller's continuation once the interstitial shown after the consent check is dismissed. */
class ConsentCallback(private val callback: (() -> Unit)?, private val favScreen: Boolean) : InterstitialAdListener {
    override fun onAdDismissed() {
        callback?.invoke()
    }

    override fun onAdImpression() {}
}

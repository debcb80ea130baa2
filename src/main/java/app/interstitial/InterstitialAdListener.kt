package app.interstitial

/** The caller's side of a shown interstitial (InterstitialAdCallback tells it). */
interface InterstitialAdListener {
    fun onAdDismissed()

    fun onAdImpression()
}

/*
 * Loads at most one queued interstitial request per call under interstitialLock, passing its
 * callback to InterstitialAd.load, then pauses for delayMillis.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

suspend fun AdManager.InterstitialLoadJob(delayMillis: Long) {
    interstitialLock.withLock {
        // An empty queue yields null and skips the load.
        val singleRequest = interstitialQueue.poll()
        singleRequest?.apply {
            InterstitialAd.load(
                context,
                adId,
                adRequest.value,
                loadCallback
            )
            Log.d(tag, "execute: Interstitial ${name}")
        }
    }
    delay(delayMillis)
}

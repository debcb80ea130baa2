package ads

import android.util.Log
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

suspend fun AdManager.InterstitialLoadJob(delayMillis: Long) {
    interstitialMutex.withLock {
        val singleRequest = interstitialQueue.poll()
        singleRequest?.apply {
            InterstitialAd.load(
                context,
                adUnitId,
                adRequest.value,
                callback
            )
            Log.d(tag, "execute: Interstitial ${label}")
        }
    }
    delay(delayMillis)
}

/*
 * Loads at most one queued banner request into its adView under bannerLock, then pauses for
 * delayMillis after releasing the lock.
 */
package ads

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

suspend fun AdManager.BannerLoadJob(delayMillis: Long) {
    bannerLock.withLock {
        val singleRequest = bannerQueue.poll()
        singleRequest?.apply {
            adView.loadAd(adRequest.value)
            Log.d(tag, "execute: BannerAd ${name} ")
        }
    }

    delay(delayMillis)
}

package ads

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

suspend fun AdManager.BannerLoadJob(delayMillis: Long) {
    bannerMutex.withLock {
        val singleRequest = bannerQueue.poll()
        singleRequest?.apply {
            adView.loadAd(adRequest.value)
            Log.d(tag, "execute: BannerAd ${label} ")
        }
    }

    delay(delayMillis)
}

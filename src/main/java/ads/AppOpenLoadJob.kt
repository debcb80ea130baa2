/*
 * Loads at most one queued app-open request per call under appOpenLock, then pauses for
 * delayMillis.
 */
package ads

import android.util.Log
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

suspend fun AdManager.AppOpenLoadJob(delayMillis: Long) {
    appOpenLock.withLock {
        // poll gives null on an empty queue, so the call then only waits.
        val singleRequest = appOpenQueue.poll()
        singleRequest?.apply {
            AppOpenAd.load(
                context,
                adId,
                adRequest.value,
                loadCallback
            )
            Log.d(tag, "execute: AppOpenAD appOpen1")
        }
    }
    delay(delayMillis)
}

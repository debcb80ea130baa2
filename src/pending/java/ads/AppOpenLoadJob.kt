package ads

import android.util.Log
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

suspend fun AdManager.AppOpenLoadJob(delayMillis: Long) {
    appOpenMutex.withLock {
        val singleRequest = appOpenQueue.poll()
        singleRequest?.apply {
            AppOpenAd.load(
                context,
                adUnitId,
                adRequest.value,
                callback
            )
            Log.d(tag, "execute: AppOpenAD appOpen1")
        }
    }
    delay(delayMillis)
}

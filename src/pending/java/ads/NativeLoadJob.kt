package ads

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

suspend fun AdManager.NativeLoadJob(delayMillis: Long) {
    nativeMutex.withLock {
        val singleRequest = nativeQueue.poll()
        singleRequest?.apply {
            adLoader.loadAd(adRequest.value)
            Log.d(tag, "execute: Native ${label}")
        }
    }

    delay(delayMillis)
}

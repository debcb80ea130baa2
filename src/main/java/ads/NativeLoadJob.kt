/*
 * Hands at most one queued native request to its loader under nativeLock, then pauses for
 * delayMillis outside the lock.
 */
package ads

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

suspend fun AdManager.NativeLoadJob(delayMillis: Long) {
    nativeLock.withLock {
        val singleRequest = nativeQueue.poll()
        singleRequest?.apply {
            loader.loadAd(adRequest.value)
            Log.d(tag, "execute: Native ${name}")
        }
    }

    delay(delayMillis)
}

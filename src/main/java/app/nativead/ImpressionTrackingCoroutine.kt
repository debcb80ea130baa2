/*
 * Marks an impression as recorded after a short delay, then runs ImpressionDelayCoroutine on the
 * main dispatcher.
 */
package app.nativead

import android.content.Context
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ImpressionTrackingCoroutine(private val context: Context) {
    suspend fun run() {
        Log.d("ImpressionTracking", "onAdImpression: Delaying for 10 seconds...")
        delay(200)
        // The flag is set before the dispatcher switch, so it already reads true when
        // ImpressionDelayCoroutine starts.
        ImpressionTracker.impressionRecorded.set(true)
        withContext(Dispatchers.Main, ImpressionDelayCoroutine(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}

/*
 * Waits the configured ad load delay, then loads a banner into the given layout on the main
 * thread; any exception is printed, not rethrown.
 */
package app.ads

import android.widget.FrameLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun loadAdsCoroutine(frameLayout: FrameLayout) {
    try {
        delay(Settings.instance.adLoadDelay)
        withContext(Dispatchers.Main) {
            loadBannerAdBlock(frameLayout)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

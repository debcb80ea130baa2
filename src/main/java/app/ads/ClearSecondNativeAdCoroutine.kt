/*
 * After a one-second delay, empties the second native ad container if it is still referenced.
 */
package app.ads

import app.views.AdContainers
import kotlinx.coroutines.delay

suspend fun clearSecondNativeAdCoroutine() {
    delay(1000)
    AdContainers.secondNativeContainer?.get()?.removeAllViews()

}

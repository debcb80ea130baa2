/*
 * After a one-second delay, empties the first native ad container if it is still referenced.
 */
package app.ads

import app.views.AdContainers
import kotlinx.coroutines.delay

suspend fun clearFirstNativeAdCoroutine() {
    delay(1000)
    AdContainers.firstNativeContainer?.get()?.removeAllViews()
}

/*
 * Logs native ad clicks by collecting the clicks flow, suspending while it collects.
 */
package app.ads

suspend fun observeSecondCoroutine() {
    AdManager.events.clicks
        .collect(NativeAdEventLogger.clickLogger)
}

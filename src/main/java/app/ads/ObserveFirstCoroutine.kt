/*
 * Logs native ad impressions by collecting the impressions flow, suspending while it collects.
 */
package app.ads

suspend fun observeFirstCoroutine() {
    AdManager.events.impressions
        .collect(NativeAdEventLogger.impressionLogger)
}

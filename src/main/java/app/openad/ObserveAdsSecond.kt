/*
 * Feeds failure events to a result collector holding callback and 1.
 */
package app.openad

import app.ui2.SplashLazyInitializer

internal suspend fun observeAdsSecond(callback: SplashLazyInitializer) {
    AdDispatchers.isFailed.collect(AppOpenResultCollector(callback, 1))
}

/*
 * Feeds dismiss events to a result collector holding callback and 0.
 */
package app.openad

import app.ui2.SplashLazyInitializer

internal suspend fun observeAdsFirst(callback: SplashLazyInitializer) {
    AdDispatchers.isDismissed.collect(AppOpenResultCollector(callback, 0))
}

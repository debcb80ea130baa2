package app.openad

import app.ui2.SplashLazyInitializer

suspend fun observeAdsFirst(callback: SplashLazyInitializer) {
    AdDispatchers.isDismissed.collect(AppOpenResultCollector(callback, 0))
}

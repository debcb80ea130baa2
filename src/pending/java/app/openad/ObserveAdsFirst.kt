package app.openad

import app.ui2.SplashLazyInitializer

suspend fun observeAdsFirst(callback: SplashLazyInitializer) {
    AdDispatchers.firstEvents.collect(CallbackCollector(callback, 0))
}

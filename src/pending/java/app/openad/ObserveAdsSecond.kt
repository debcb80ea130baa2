package app.openad

import app.ui2.SplashLazyInitializer

suspend fun observeAdsSecond(callback: SplashLazyInitializer) {
    AdDispatchers.secondEvents.collect(CallbackCollector(callback, 1))
}

package ads

import flags.BuildFlags
import kotlinx.coroutines.sync.withLock

suspend fun AdManager.loadAd(adType: BuildFlags
    ) {
    when (adType) {
        BannerAdType -> bannerMutex.withLock {
            if (bannerJob?.isActive == true && bannerJob != null) return
            bannerJob = startLoadJob(adType, bannerIntervalMillis)
        }

        NativeAdType -> nativeMutex.withLock {
            if (nativeJob?.isActive == true && nativeJob != null) return
            nativeJob = startLoadJob(adType, nativeIntervalMillis)
        }

        InterstitialAdType -> interstitialMutex.withLock {
            if (interstitialJob?.isActive == true && interstitialJob != null) return
            interstitialJob = startLoadJob(adType, interstitialIntervalMillis)
        }

        AppOpenAdType -> appOpenMutex.withLock {
            if (appOpenJob?.isActive == true && appOpenJob != null) return
            appOpenJob = startLoadJob(adType, appOpenIntervalMillis)
        }

    }
}

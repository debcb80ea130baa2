/*
 * Starts at most one load job per ad type. Each branch takes that type's lock and returns early
 * while the stored job is active. Otherwise it stores a new job from AdManager.startLoadJob with
 * that type's delay.
 */
package ads

import kotlinx.coroutines.sync.withLock

suspend fun AdManager.loadAd(adType: AdType
    ) {
    when (adType) {
        BannerAdType.INSTANCE -> bannerLock.withLock {
            // Returning from inside withLock still releases the lock, so a null or finished job
            // lets the next call start a fresh one.
            if (bannerJob?.isActive == true && bannerJob != null) return
            bannerJob = AdManager.startLoadJob(this, adType, bannerDelay)
        }

        NativeAdType.INSTANCE -> nativeLock.withLock {
            if (nativeJob?.isActive == true && nativeJob != null) return
            nativeJob = AdManager.startLoadJob(this, adType, nativeDelay)
        }

        InterstitialAdType.INSTANCE -> interstitialLock.withLock {
            if (interstitialJob?.isActive == true && interstitialJob != null) return
            interstitialJob = AdManager.startLoadJob(this, adType, interstitialDelay)
        }

        AppOpenAdType.INSTANCE -> appOpenLock.withLock {
            if (appOpenJob?.isActive == true && appOpenJob != null) return
            appOpenJob = AdManager.startLoadJob(this, adType, appOpenDelay)
        }

        else -> {}
    }
}

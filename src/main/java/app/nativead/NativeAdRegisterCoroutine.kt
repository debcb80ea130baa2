/*
 * Publishes a native ad, or null, to refreshChannel first and then stores it in adStateFlow.
 */
package app.nativead

import com.google.android.gms.ads.nativead.NativeAd

internal suspend fun registerNativeAdCoroutine(nativeAd: NativeAd?) {
    NativeAdManager.refreshChannel.emit(nativeAd)

    NativeAdManager.adStateFlow.value = nativeAd
}

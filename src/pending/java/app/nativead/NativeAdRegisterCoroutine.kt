package app.nativead

import com.google.android.gms.ads.nativead.NativeAd

private suspend fun registerNativeAdCoroutine(nativeAd: NativeAd) {
    adInstanceFlow.emit(nativeAd)

    scope.update(nativeAd)
}

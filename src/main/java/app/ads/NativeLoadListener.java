/*
 * Receives a loaded native ad and reports it through a one-argument callback, either by passing
 * the ad itself or, after saving it in AppCoroutines.nativeAd, by passing Boolean true.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeLoadListener implements NativeAd.OnNativeAdLoadedListener {

    public final int mode;
    public final kotlin.jvm.internal.Lambda callback;

    public NativeLoadListener(int mode, kotlin.jvm.functions.Function1 callback) {
        this.mode = mode;
        // The callback must be a Kotlin Lambda; any other Function1 implementation fails this cast
        // when the listener is built.
        this.callback = (kotlin.jvm.internal.Lambda) callback;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        switch (this.mode){
            // Mode 0 hands the ad to the callback; other modes keep the ad and report success
            case 0 -> {
                ((kotlin.jvm.functions.Function1) this.callback).invoke(nativeAd);
            }
            default -> {
                StringBuilder sb = new StringBuilder();
                sb.append("Native Ad Successfully Loaded : ");
                sb.append(nativeAd);

                Log.d("NativeLoadManager", sb.toString());
                // The ad is stored before the callback runs, so the callback can already read the
                // new ad from AppCoroutines.
                app.mainthread.AppCoroutines.nativeAd = nativeAd;
                ((kotlin.jvm.functions.Function1) this.callback).invoke(Boolean.TRUE);
            }
        }
    }

}

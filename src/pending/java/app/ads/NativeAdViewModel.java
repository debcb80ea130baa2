/*
 * Keeps the pending native ad for a screen. nativeAdState is the same object as nativeAdFlow, so
 * readers of either see the same holder. On the create event, AdGlobals.nativeAdPending, null
 * included, is passed into it once. The other lifecycle callbacks only log.
 */
package app.ads;

import android.util.Log;

import androidx.lifecycle.c0_2;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdViewModel extends c0_2 implements androidx.lifecycle.u_2 {
    public final Ya.G_2 nativeAdFlow = Ya.w_2.b(null);
    public final Ya.G_2 nativeAdState = nativeAdFlow;

    public NativeAdViewModel() {
        Ya.w_2.b(Boolean.FALSE);
    }

    @androidx.lifecycle.G_2(androidx.lifecycle.m_2.ON_CREATE)
    public final void onCreate() {
        // Read once at create. Later changes to nativeAdPending do not reach this holder from this
        // class.
        NativeAd ad = AdGlobals.nativeAdPending;
        nativeAdFlow.i(ad);
        Log.d("NativeViewModel", "updateNativeAdA : nativeAd " + ad);
        Log.d("NativeViewModel", "onCreate: viewModel");
    }

    @androidx.lifecycle.G_2(androidx.lifecycle.m_2.ON_PAUSE)
    public final void onPause() {
        Log.d("NativeViewModel", "onPause: viewModel");
    }

    @androidx.lifecycle.G_2(androidx.lifecycle.m_2.ON_RESUME)
    public final void onResume() {
        Log.d("NativeViewModel", "onResume: viewModel");
    }

    @androidx.lifecycle.G_2(androidx.lifecycle.m_2.ON_START)
    public final void onStart() {
        Log.d("NativeViewModel", "onStart: viewModel");
    }

    @androidx.lifecycle.G_2(androidx.lifecycle.m_2.ON_STOP)
    public final void onStop() {
        Log.d("NativeViewModel", "onStop: viewModel");
    }
}

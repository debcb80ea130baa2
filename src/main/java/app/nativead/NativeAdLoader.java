/*
 * Sends one native ad request through the Google Mobile Ads AdLoader. The request is gated by the
 * shared AdState.adRequestAllowed flag and the config's inApp setting. The flag is cleared before
 * the loader is built, so later calls return at once until other code sets it back. The status
 * callback goes both to the native-ad listener and to the ad event listener.
 */
package app.nativead;

import app.ads.AdEventListener;
import app.ads.AdGlobals;
import app.ads.AdManager;
import app.ads.NativeLoadListener;
import app.ads.Settings;

import veltelix.app.models.AdData;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoader {
    /**
     * flags is never read in this method.
     */
    public static void loadNativeAd(Context context, Function1 adStatusInfo, int flags) {
        AtomicBoolean atomicBoolean = AdState.adRequestAllowed;
        Intrinsics.checkNotNullParameter(context, "context");
        AdData adData = Settings.adConfig;
        Log.v("nativeAdTracking", "adId : ".concat(adData.nativeIdHcpm1));
        AtomicBoolean atomicBoolean2 = AdState.adRequestAllowed;
        // Returns with no request, and the flag unchanged, when requests are disallowed or inApp
        // is true.
        if (!atomicBoolean2.get() || adData.inApp) {
            return;
        }
        // Cleared before loading, so calls made while this request is in flight are dropped at the
        // check above.
        atomicBoolean2.set(false);
        AdLoader.Builder forNativeAd = new AdLoader.Builder(context, adData.nativeIdHcpm1).forNativeAd(new NativeLoadListener(1, adStatusInfo));
        Intrinsics.checkNotNullExpressionValue(forNativeAd, "Builder(context, AdsMana\u2026e(true)\n                }");
        NativeAdOptions build = new NativeAdOptions.Builder().setMediaAspectRatio(3).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n              \u2026\n                .build()");
        forNativeAd.withNativeAdOptions(build);
        Log.e("ad_strategy", "Ad Request sent: ");
        AdManager adManager = AdGlobals.helper;
        // The request event is reported before the loader is built and loadAd is called.
        AdManager.sendAdEvents("All_Native_Request");
        AdLoader build2 = forNativeAd.withAdListener(new AdEventListener(context, adStatusInfo)).build();
        Intrinsics.checkNotNullExpressionValue(build2, "adLoaderBuilder.withAdLi\u2026ontext, adEvent)).build()");
        // Loads with a default AdRequest that adds no extra parameters.
        build2.loadAd(new AdRequest.Builder().build());
    }
}

/*
 * Flow collector whose single INSTANCE receives each emitted value, casts it to NativeAd and
 * writes a debug log line. It then returns the Unit value. A value of any other type throws
 * ClassCastException at the cast.
 */
package app.home;

import android.util.Log;

import app.coroutines.ResumeHandle;
import app.flow.ValueCollector;
import app.lang.UnitValue;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdLogger implements ValueCollector {
    public static final NativeAdLogger INSTANCE = new NativeAdLogger();

    @Override
    public final Object emit(Object value, ResumeHandle continuation) {
        NativeAd nativeAd = (NativeAd) value;
        Log.d("NativeViewModel", "onCreateView Fragment: nativeAdInstance");
        return UnitValue.INSTANCE;
    }
}

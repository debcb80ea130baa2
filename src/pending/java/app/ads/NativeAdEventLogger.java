package app.ads;

import android.util.Log;

import app.returncheck.ReturnCheckPrefs;

public final class NativeAdEventLogger implements Ya.FlowCollector {
    public final int kind;
    public static final NativeAdEventLogger impressionLogger = new NativeAdEventLogger(0);
    public static final NativeAdEventLogger clickLogger = new NativeAdEventLogger(1);

    public NativeAdEventLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, t9.Continuation continuation) {
        switch (kind){
            case 0 -> {
                final p9.i_2 adPair = (p9.i_2) value;
                final CharSequence adName = (CharSequence) adPair.b;
                if (!Ta.q_2.M(adName)) {
                    String name = "Native_Ad_" + adName  + adPair.c;
                    Log.e("TAG", "collectNativeAdEventLogs: " + name);
                    ReturnCheckPrefs returnCheckPrefs = AdGlobals.returnCheckPrefs;
                    if (returnCheckPrefs != null) {
                        returnCheckPrefs.saveLastAdShown(name + "_imp");
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                final p9.i_2 adPair = (p9.i_2) value;
                final CharSequence adName = (CharSequence) adPair.b;
                if (!Ta.q_2.M(adName)) {
                    String name = "Native_Ad_" + adName  + adPair.c;
                    ReturnCheckPrefs returnCheckPrefs = AdGlobals.returnCheckPrefs;
                    if (returnCheckPrefs != null) {
                        returnCheckPrefs.saveLastAdShown(name + "_click");
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

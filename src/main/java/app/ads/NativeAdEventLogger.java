/*
 * Collects native-ad event pairs from a flow and saves each one as the last ad shown in the
 * return-check prefs. One shared instance tags entries as impressions and the other as clicks.
 */
package app.ads;

import android.util.Log;

import app.returncheck.ReturnCheckPrefs;

public final class NativeAdEventLogger implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public static final NativeAdEventLogger impressionLogger = new NativeAdEventLogger(0);
    public static final NativeAdEventLogger clickLogger = new NativeAdEventLogger(1);

    public NativeAdEventLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind){
            case 0 -> {
                final kotlin.Pair adPair = (kotlin.Pair) value;
                final CharSequence adName = (CharSequence) adPair.getFirst();
                // A blank name saves nothing, yet the flow still receives Unit.
                if (!kotlin.text.StringsKt.isBlank(adName)) {
                    String name = "Native_Ad_" + adName  + adPair.getSecond();
                    Log.e("TAG", "collectNativeAdEventLogs: " + name);
                    ReturnCheckPrefs returnCheckPrefs = AdGlobals.returnCheckPrefs;
                    if (returnCheckPrefs != null) {
                        returnCheckPrefs.saveLastAdShown(name + "_imp");
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any kind other than 0 acts as the click logger, and unlike kind 0 it writes nothing
            // to Logcat.
            default -> {
                final kotlin.Pair adPair = (kotlin.Pair) value;
                final CharSequence adName = (CharSequence) adPair.getFirst();
                if (!kotlin.text.StringsKt.isBlank(adName)) {
                    String name = "Native_Ad_" + adName  + adPair.getSecond();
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

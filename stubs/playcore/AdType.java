// Stand-in for Play Core's internal logger (tagged, printf-style, debug and info); not served under this name.
package playcore;

import android.util.Log;

import java.util.Locale;

public class AdType {
    private final String tag;

    public AdType(String tag, int kind) {
        this.tag = tag;
    }

    public int debug(String format, Object... args) {
        return Log.isLoggable(tag, Log.DEBUG) ? Log.d(tag, String.format(Locale.US, format, args)) : 0;
    }

    public int info(String format, Object... args) {
        return Log.isLoggable(tag, Log.INFO) ? Log.i(tag, String.format(Locale.US, format, args)) : 0;
    }
}

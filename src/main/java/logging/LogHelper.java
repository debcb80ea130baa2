package logging;

import android.util.Log;

/** Logs a labelled int value under a tag (the overlay bubble's touch listeners log counters and positions). */
public final class LogHelper {
    private LogHelper() {
    }

    public static void logValue(int value, String label, String tag) {
        Log.e(tag, label + value);
    }
}

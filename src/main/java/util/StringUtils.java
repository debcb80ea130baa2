package util;

import android.util.Log;

/** The string helpers the ad listeners log and name their events with. */
public final class StringUtils {
    private StringUtils() {}

    /** prefix + middle + suffix, e.g. an event name "AppOpen_" + screen + "_Clicked". */
    public static String buildEventName(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    /** The builder's text so far, then middle and suffix. */
    public static String buildString(StringBuilder builder, String middle, String suffix) {
        builder.append(middle);
        builder.append(suffix);
        return builder.toString();
    }

    /** prefix + number + suffix, e.g. "nativeAd Clicked 3 times". */
    public static String surroundNumber(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** Logs message + code as an error under tag. */
    public static void logWithCode(int code, String message, String tag) {
        Log.e(tag, message + code);
    }
}

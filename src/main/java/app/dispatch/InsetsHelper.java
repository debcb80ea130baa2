/*
 * Static pass-throughs that return the result of one Android window-inset, inset-animation or
 * ActivityManager call unchanged, so callers can reach these platform types through plain static
 * methods.
 */
package app.dispatch;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class InsetsHelper {
    public static Insets getSystemGestureInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(WindowInsets.Type.systemGestures());
    }

    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int types, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }

    public static List getProcessExitReasons(ActivityManager activityManager, String packageName) {
        // Process id 0 asks for records from every process of the package, and 10 limits the
        // result to at most ten exit records; the raw List holds ApplicationExitInfo entries.
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 10);
    }

    public static void doNothing() { }

    public static void putInsets(WindowInsets.Builder builder, int types, Insets insets) {
        builder.setInsets(types, insets);
    }

    public static Insets getDisplayCutoutInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(WindowInsets.Type.displayCutout());
    }
}

/*
 * Value holder for one screenshot capture: the target bitmap, drawing canvas, result callback,
 * sensitive-view coordinate list and activity. Only context is null-checked at construction.
 * equals and hashCode call methods on the other four fields, so those must also be non-null for
 * comparison and hashing to work.
 */
package app.screenshot;

import intrinsics.Intrinsics;

import capture.ScreenshotCallback;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.ArrayList;

public final class PixelCopyScreenshotConfig
{
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final ScreenshotCallback callback;
    public final ArrayList sensitiveViewCoordinates;
    public final Activity context;

    public PixelCopyScreenshotConfig(final Bitmap bitmap, final Canvas canvas, final ScreenshotCallback callback, final ArrayList sensitiveViewCoordinates, final Activity context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        this.bitmap = bitmap;
        this.canvas = canvas;
        this.callback = callback;
        this.sensitiveViewCoordinates = sensitiveViewCoordinates;
        this.context = context;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PixelCopyScreenshotConfig)) {
            return false;
        }
        final PixelCopyScreenshotConfig pixelCopyScreenshotConfig = (PixelCopyScreenshotConfig)o;
        // The labeled block lets the case where all four fields match fall through to the context
        // test; the first mismatch returns false at once.
        compareContext: {
            if (this.bitmap.equals(pixelCopyScreenshotConfig.bitmap)) {
                if (this.canvas.equals(pixelCopyScreenshotConfig.canvas)) {
                    if (this.callback.equals(pixelCopyScreenshotConfig.callback)) {
                        if (this.sensitiveViewCoordinates.equals(pixelCopyScreenshotConfig.sensitiveViewCoordinates)) {
                            break compareContext;
                        }
                    }
                }
                return false;
            }
            return false;
        }
        // Context is compared with areEqual, which accepts null on either side.
        if (Intrinsics.areEqual((Object)this.context, (Object)pixelCopyScreenshotConfig.context)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the field hashes in declaration order with multiplier 31. For example, if every
        // field hashed to 1 the steps give 32, 993, 30784, then 954304 + 1 = 954305.
        return ((((this.bitmap.hashCode() * 31 + this.canvas.hashCode()) * 31 + this.callback.hashCode()) * 31 + this.sensitiveViewCoordinates.hashCode()) * 31) + this.context.hashCode();
    }

    @Override
    public String toString() {
        // The list and the activity print through their own toString, so the output grows with the
        // number of coordinates.
        return "PixelCopyScreenshotConfig(bitmap=" + this.bitmap + ", canvas=" + this.canvas + ", callback=" + this.callback + ", sensitiveViewCoordinates=" + this.sensitiveViewCoordinates + ", context=" + this.context + ')';
    }
}

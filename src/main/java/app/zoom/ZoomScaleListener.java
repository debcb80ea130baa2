/*
 * Handles scale gestures for one of two owners chosen by kind. For kind 0 the owner is a
 * ZoomLayout whose currentScale is multiplied by each factor and clamped between MIN_SCALE and
 * MAX_SCALE. Any other kind forwards each usable factor with the focus point to the
 * ScaleGestureHandler's listener. Only onScale changes state; the begin and end callbacks merely
 * log for kind 0.
 */
package app.zoom;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.ScaleGestureDetector;

import com.calnodor.translate.objectdetection.util.ZoomLayout;

import gesture.ScaleGestureHandler;

/** Scale listener shared by the zoom layout (kind 0) and the scale gesture handler (other kinds). */
public final class ZoomScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final int kind;
    public final Object owner;

    public ZoomScaleListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    private final void ignoreScaleEnd(ScaleGestureDetector scaleGestureDetector) {
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector detector) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(detector, "scaleDetector");
                float scaleFactor = detector.getScaleFactor();
                ZoomLayout layout = (ZoomLayout) this.owner;
                Log.i(layout.logTag, "onScale" + scaleFactor);
                // touchDownX holds the previously accepted factor; when it is non-zero and its
                // sign differs from the new factor, this event only clears it and leaves the scale
                // unchanged.
                if (layout.touchDownX != 0.0f && Math.signum(scaleFactor) != Math.signum(layout.touchDownX)) {
                    layout.touchDownX = 0.0f;
                } else {
                    // Example with MIN_SCALE 1 and MAX_SCALE 4: currentScale 3 times factor 1.5
                    // gives 4.5, which is clamped to 4.
                    layout.currentScale *= scaleFactor;
                    layout.currentScale = Math.max(layout.MIN_SCALE, Math.min(layout.currentScale, layout.MAX_SCALE));
                    layout.touchDownX = scaleFactor;
                }
                return true;
            default:
                float scale = detector.getScaleFactor();
                // NaN or infinite factors return false; a negative finite factor returns true
                // without reaching the listener.
                if (!Float.isNaN(scale) && !Float.isInfinite(scale)) {
                    if (scale >= 0.0f) {
                        ((ScaleGestureHandler) this.owner).listener.onScale(scale, detector.getFocusX(), detector.getFocusY());
                        return true;
                    }
                    return true;
                }
                return false;
        }
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        // Both kinds return true so the detector goes on to deliver onScale for this gesture.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(detector, "p0");
                ZoomLayout layout = (ZoomLayout) this.owner;
                Log.i(layout.logTag, "onScaleBegin");
                return true;
            default:
                return true;
        }
    }

    @Override // android.view.ScaleGestureDetector.OnScaleGestureListener
    public final void onScaleEnd(ScaleGestureDetector detector) {
        int kind = this.kind;
        if (kind == 0) {
            Intrinsics.checkNotNullParameter(detector, "p0");
            ZoomLayout layout = (ZoomLayout) this.owner;
            Log.i(layout.logTag, "onScaleEnd");
            return;
        }
    }
}

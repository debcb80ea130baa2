/*
 * Gesture callbacks for a ZoomLayout: each callback logs its name under the layout's log tag,
 * those that return a value return false, and a single tap also switches the OCR fragment's view
 * mode when the layout holds one. ZoomTouchListener forwards each touch event to the layout's
 * gestureDetector when that detector is set.
 */
package app.zoom;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment;
import com.calnodor.translate.objectdetection.util.ZoomLayout;

public final class ZoomGestureListener implements GestureDetector.OnGestureListener {
    public final ZoomLayout zoomLayout;

    public ZoomGestureListener(ZoomLayout zoomLayout) {
        this.zoomLayout = zoomLayout;
    }

    @Override
    public final boolean onDown(MotionEvent p0) {
        ZoomLayout zoomLayout = this.zoomLayout;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.e(zoomLayout.logTag, "onDown: ");
        return false;
    }

    @Override
    public final boolean onFling(MotionEvent p0, MotionEvent p1, float p2, float p3) {
        ZoomLayout zoomLayout = this.zoomLayout;
        Intrinsics.checkNotNullParameter(p1, "p0");
        Log.e(zoomLayout.logTag, "onFling: ");
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent p0) {
        ZoomLayout zoomLayout = this.zoomLayout;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.e(zoomLayout.logTag, "onLongPress: ");
    }

    @Override
    public final boolean onScroll(MotionEvent p0, MotionEvent p1, float p2, float p3) {
        ZoomLayout zoomLayout = this.zoomLayout;
        Intrinsics.checkNotNullParameter(p1, "p0");
        Log.e(zoomLayout.logTag, "onScroll: ");
        return false;
    }

    @Override
    public final void onShowPress(MotionEvent p0) {
        ZoomLayout zoomLayout = this.zoomLayout;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.e(zoomLayout.logTag, "onShowPress: ");
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent p0) {
        ZoomLayout zoomLayout = this.zoomLayout;
        Intrinsics.checkNotNullParameter(p0, "p0");
        Log.e(zoomLayout.logTag, "onSingleTapUp: ");
        // The tap does nothing further when no OcrFragment is attached, and both branches return
        // false, so the tap is never reported as consumed.
        OcrFragment ocrFragment = zoomLayout.ocrFragment;
        if (ocrFragment != null) {
            ocrFragment.switchViewMode();
            return false;
        }
        return false;
    }
}

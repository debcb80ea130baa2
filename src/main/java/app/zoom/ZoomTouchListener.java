/*
 * Drives drag and pinch handling for a ZoomLayout from raw touch events. It sets the layout's
 * minPointerCount to 1 after a lift, to 2 for a one-finger drag started while zoomed in, and to 3
 * once a further finger goes down. It tracks the drag translation in layout fields and passes
 * every event to the scale and gesture detectors. In modes 2 and 3 it then clamps the translation
 * and applies the transform. The ImageLoader records a move counter and a flag that pointer
 * changes set.
 */
package app.zoom;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.calnodor.translate.objectdetection.util.ZoomLayout;

public final class ZoomTouchListener implements View.OnTouchListener {
    public final ZoomLayout zoomLayout;
    public final ImageLoader zoomState;
    public final ScaleGestureDetector scaleDetector;

    public ZoomTouchListener(ZoomLayout zoomLayout, ImageLoader zoomState, ScaleGestureDetector scaleDetector) {
        this.zoomLayout = zoomLayout;
        this.zoomState = zoomState;
        this.scaleDetector = scaleDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        int i = ZoomLayout.DEFAULT_ZOOM_STATE;
        ZoomLayout layout = this.zoomLayout;
        Intrinsics.checkNotNullParameter(layout, "this$0");
        ImageLoader zoomState = this.zoomState;
        Intrinsics.checkNotNullParameter(zoomState, "$zoomState");
        ScaleGestureDetector scaleDetector = this.scaleDetector;
        float minScale = layout.MIN_SCALE;
        // Masking with 255 keeps the action code without the pointer index: 0 down, 1 up, 2 move,
        // 5 another pointer down, 6 a pointer up.
        int action = event.getAction() & 255;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 5) {
                        if (action == 6) {
                            zoomState.counter = 0;
                            zoomState.zoomState = true;
                            layout.minPointerCount = 1;
                        }
                    } else {
                        zoomState.counter = 0;
                        zoomState.zoomState = true;
                        layout.minPointerCount = 3;
                    }
                } else if (layout.minPointerCount == 2) {
                    Log.i(layout.logTag, "init: Single Click " + ++zoomState.counter);
                    // Translation is the finger position minus the start offset saved on down,
                    // which already subtracts the last committed translation, so a new drag
                    // resumes where the previous one stopped.
                    layout.translationX = event.getX() - layout.touchDownY;
                    layout.translationY = event.getY() - layout.pivotX;
                }
            } else {
                Log.i(layout.logTag, "UP");
                layout.minPointerCount = 1;
                // On lift the current translation is committed into pivotY and lastFocusDistance,
                // the bases the next down subtracts.
                layout.pivotY = layout.translationX;
                layout.lastFocusDistance = layout.translationY;
            }
        } else if (layout.currentScale > minScale) {
            layout.minPointerCount = 2;
            layout.touchDownY = event.getX() - layout.pivotY;
            layout.pivotX = event.getY() - layout.lastFocusDistance;
        }
        // The detectors run before the clamp, so any scale change they make during this event
        // feeds this event's bounds.
        scaleDetector.onTouchEvent(event);
        GestureDetector gestureDetector = layout.gestureDetector;
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        if ((layout.minPointerCount == 2 && layout.currentScale >= minScale) || layout.minPointerCount == 3) {
            layout.getParent().requestDisallowInterceptTouchEvent(true);
            // Example: width 1000 at scale 2 gives 1000 - 500 = 500, halved to 250 and times 2 is
            // 500, so translationX stays within -500 and 500; at scale 1 the bound is 0.
            float contentW = layout.getContentView().getWidth() - layout.getContentView().getWidth() / layout.currentScale;
            float maxTranslateX = (contentW / 2) * layout.currentScale;
            float contentH = layout.getContentView().getHeight() - layout.getContentView().getHeight() / layout.currentScale;
            float maxTranslateY = (contentH / 2) * layout.currentScale;
            layout.translationX = Math.min(Math.max(layout.translationX, -maxTranslateX), maxTranslateX);
            layout.translationY = Math.min(Math.max(layout.translationY, -maxTranslateY), maxTranslateY);
            layout.applyTransform();
        }
        return false;
    }
}

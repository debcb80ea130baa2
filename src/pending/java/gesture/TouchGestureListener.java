/*
 * Feeds touch events to the gesture and scale detectors of the shared timeline component while a
 * session is active. Mode 0 forwards events and returns false, so the view still handles them. Any
 * other mode returns true and consumes each event without forwarding it.
 */
package gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * Forwards touch events to the timeline's gesture detectors.
 */
public final class TouchGestureListener implements View.OnTouchListener {
    public final int mode;

    public TouchGestureListener(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean onTouch(View view,MotionEvent motionEvent){
        switch (this.mode){
            case 0:
                // With no active session nothing is forwarded, and the timeline component is not
                // built.
                if (AppSettings.activeSession != null) {
                    TimelineComponent tuningComponent = AppContainer.getInstance().getTimelineComponent();
                    GestureDetector gestureDetector = (GestureDetector) tuningComponent.gestureDetector;
                    ScaleGestureDetector scaleDetector = (ScaleGestureDetector) tuningComponent.scaleGestureDetector;
                    // Either detector may still be null, so each one is checked on its own.
                    if (gestureDetector != null) {
                        gestureDetector.onTouchEvent(motionEvent);
                    }
                    if (scaleDetector != null) {
                        scaleDetector.onTouchEvent(motionEvent);
                    }
                }
                return false;
            default:
                return true;
        }
    }
}

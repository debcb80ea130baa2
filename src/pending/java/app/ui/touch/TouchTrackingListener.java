/*
 * Records every touch on a view into the shared RageReporter.events list as an OccluderRef tagged
 * with this listener's sequence. A fresh list starts on each down action, and the event is then
 * handed to the wrapped listener only under a stack-frame check.
 */
package app.ui.touch;

import occlusion.OccluderRef;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public final class TouchTrackingListener implements View.OnTouchListener {
    public final View.OnTouchListener delegate;
    public int sequence;

    public TouchTrackingListener(final View.OnTouchListener delegate, final int sequence) {
        this.delegate = delegate;
        this.sequence = sequence;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        View.OnTouchListener forward = null;
        try {
            // Action 0 is MotionEvent.ACTION_DOWN, so the events of one gesture share a single
            // list.
            if (motionEvent.getAction() == 0) {
                RageReporter.events = new ArrayList();
            }
            // The Rect starts empty; only the view and the sequence index identify the entry.
            final OccluderRef occluderRef = new OccluderRef(new Rect(), view);
            occluderRef.index = this.sequence;
            RageReporter.events.add(occluderRef);
            final View.OnTouchListener onTouchListener = this.delegate;
            if (onTouchListener != null) {
                try {
                    // only forward when called directly by the framework's View dispatch
                    if (Thread.currentThread().getStackTrace()[3].getClassName().equals(View.class.getName())) {
                        forward = onTouchListener;
                    }
                } catch (Exception ignored) {}
            }
        } catch (Exception ignored) {}
        // Any exception while recording or inspecting the stack is swallowed and leaves forward
        // null, so the event is reported as unhandled with false.
        if (forward != null) {
            return forward.onTouch(view, motionEvent);
        }
        return false;
    }
}

/*
 * Forwards each touch event to one of four static n3 handlers, chosen by the kind fixed at
 * construction, and returns that handler's result as the consumed flag. Kinds 0, 1 and 2 map to b,
 * c and d; any other value, negatives included, falls through to a.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.n3;

public final class DelegatingTouchListener implements View.OnTouchListener {
    public final int kind;
    public final n3 target;

    public DelegatingTouchListener(n3 inMobiTouchHandler, int i) {
        this.kind = i;
        this.target = inMobiTouchHandler;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                return n3.b(this.target, view, motionEvent);
            case 1:
                return n3.c(this.target, view, motionEvent);
            case 2:
                return n3.d(this.target, view, motionEvent);
            default:
                return n3.a(this.target, view, motionEvent);
        }
    }
}

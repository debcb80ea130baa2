/*
 * A touch listener whose only state is caseId. Case 0 uses Q9_2.a, case 1 uses z6_2.a and any
 * other value uses b_2.c, and the chosen method's boolean is returned unchanged.
 */
package app.dispatch;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Q9_2;
import com.inmobi.media.z6_2;

public final class TouchListener implements View.OnTouchListener {
    public final int caseId;

    public TouchListener(int i) {
        this.caseId = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.caseId) {
            case 0:
                return Q9_2.a(view, motionEvent);
            case 1:
                return z6_2.a(view, motionEvent);
            default:
                return com.applovin.impl.adview.b_2.c(view, motionEvent);
        }
    }
}

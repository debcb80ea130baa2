/*
 * Defers a call that passes a w0_2 target and a weak reference to u0_2: caseId 0 invokes b and any
 * other value invokes a. The referent may already be cleared by the time run executes, while the
 * target is held strongly until this runnable is dropped.
 */
package app.dispatch;

import com.inmobi.media.u0_2;
import com.inmobi.media.w0_2;

import java.lang.ref.WeakReference;

public final class ReferenceTaskRunnable implements Runnable {

    public final int caseId;
    public final w0_2 target;
    public final WeakReference reference;

    public ReferenceTaskRunnable(w0_2 target, WeakReference reference, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.reference = reference;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                u0_2.b(target, reference);
                break;
            default:
                u0_2.a(target, reference);
                break;
        }
    }
}

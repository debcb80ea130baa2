/*
 * A Runnable that passes its WeakReference to y7_2.b for case 0 or to y7_2.a otherwise. Holding
 * the referent only weakly means this runnable does not keep it alive while waiting to run.
 */
package app.dispatch;

import com.inmobi.media.y7_2;

import java.lang.ref.WeakReference;

public final class WeakReferenceRunnable implements Runnable {
    public final int caseId;
    public final WeakReference reference;

    public WeakReferenceRunnable(int i, WeakReference weakReference) {
        this.caseId = i;
        this.reference = weakReference;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                y7_2.b(this.reference);
                return;
            default:
                y7_2.a(this.reference);
                return;
        }
    }
}

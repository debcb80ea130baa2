/*
 * A Runnable bound to one z5. It calls z5.b for case 0, z5.a for case 1 and z5.c for any other
 * value.
 */
package app.dispatch;

import com.inmobi.media.z5;

public final class ValueRunnable implements Runnable {
    public final int caseId;
    public final z5 target;

    public ValueRunnable(z5 target, int i) {
        this.caseId = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                z5.b(this.target);
                return;
            case 1:
                z5.a(this.target);
                return;
            default:
                z5.c(this.target);
                return;
        }
    }
}

/*
 * Runs one of three static calls on a stored w0_2 target: caseId 0 calls p0_2.b, 1 calls p0_2.a,
 * and any other value calls w0_2.d on the target's own class.
 */
package app.dispatch;

import com.inmobi.media.p0_2;
import com.inmobi.media.w0_2;

public final class MediaTaskRunnable implements Runnable {

    public final int caseId;
    public final w0_2 target;

    public MediaTaskRunnable(w0_2 target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                p0_2.b(target);
                break;
            case 1:
                p0_2.a(target);
                break;
            default:
                w0_2.d(target);
                break;
        }
    }
}

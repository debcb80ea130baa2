/*
 * Runs one of three static q5_2 methods on a stored target, picked by caseId: 0 calls b, 1 calls
 * a, and any other value calls c.
 */
package app.dispatch;

import com.inmobi.media.q5_2;

public final class ActionTaskRunnable implements Runnable {

    public final int caseId;
    public final q5_2 target;

    public ActionTaskRunnable(q5_2 target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                q5_2.b(target);
                break;
            case 1:
                q5_2.a(target);
                break;
            default:
                q5_2.c(target);
                break;
        }
    }
}

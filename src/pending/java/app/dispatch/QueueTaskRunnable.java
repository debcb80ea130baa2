/*
 * Runs one of five static q1_2 methods on a stored target, selected by caseId: 0 calls f, 1 calls
 * e, 2 calls d, 3 calls g, and any other value, including negatives, calls c.
 */
package app.dispatch;

import com.inmobi.media.q1_2;

public final class QueueTaskRunnable implements Runnable {

    public final int caseId;
    public final q1_2 target;

    public QueueTaskRunnable(q1_2 target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                q1_2.f(target);
                break;
            case 1:
                q1_2.e(target);
                break;
            case 2:
                q1_2.d(target);
                break;
            case 3:
                q1_2.g(target);
                break;
            default:
                q1_2.c(target);
                break;
        }
    }
}

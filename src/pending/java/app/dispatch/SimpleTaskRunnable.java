/*
 * Runs K5_2.a on the stored target when caseId is 0, and K5_2.b for every other value.
 */
package app.dispatch;

import com.inmobi.media.K5_2;

public final class SimpleTaskRunnable implements Runnable {

    public final int caseId;
    public final K5_2 target;

    public SimpleTaskRunnable(K5_2 target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                K5_2.a(target);
                return;
            default:
                K5_2.b(target);
        }
    }
}

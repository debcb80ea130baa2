/*
 * Defers a call on a q5_2 target with a boolean and a label: caseId 0 invokes a, and every other
 * value invokes b.
 */
package app.dispatch;

import com.inmobi.media.q5_2;

public final class FlaggedTaskRunnable implements Runnable {

    public final int caseId;
    public final q5_2 target;
    public final String label;
    public final boolean flag;

    public FlaggedTaskRunnable(q5_2 target, boolean flag, String label, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.flag = flag;
        this.label = label;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                // The constructor takes flag before label, and both methods receive them in that
                // same order.
                q5_2.a(target, flag, label);
                break;
            default:
                q5_2.b(target, flag, label);
                break;
        }
    }
}

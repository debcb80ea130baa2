/*
 * Defers a call that takes a q5_2 target and two strings, choosing among five static q5_2 methods
 * by caseId: 0 to b, 1 to a, 2 to d, 3 to e, and anything else to c.
 */
package app.dispatch;

import com.inmobi.media.q5_2;

public final class DualStringTaskRunnable implements Runnable {

    public final int caseId;
    public final q5_2 target;
    public final String firstArg;
    public final String secondArg;

    public DualStringTaskRunnable(q5_2 target, String firstArg, String secondArg, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Whatever the case, the strings are passed in constructor order, firstArg before
        // secondArg.
        switch (caseId) {
            case 0:
                q5_2.b(target, firstArg, secondArg);
                break;
            case 1:
                q5_2.a(target, firstArg, secondArg);
                break;
            case 2:
                q5_2.d(target, firstArg, secondArg);
                break;
            case 3:
                q5_2.e(target, firstArg, secondArg);
                break;
            default:
                q5_2.c(target, firstArg, secondArg);
                break;
        }
    }
}

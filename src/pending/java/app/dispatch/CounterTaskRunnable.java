/*
 * Runs one of four static N6_2 methods on a stored target, selected by caseId: 0 maps to e, 1 to
 * a, 2 to b, and any other value, including negatives, to d.
 */
package app.dispatch;

import com.inmobi.media.N6_2;

public final class CounterTaskRunnable implements Runnable {

    public final int caseId;
    public final N6_2 target;

    public CounterTaskRunnable(N6_2 target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                N6_2.e(target);
                break;
            case 1:
                N6_2.a(target);
                break;
            case 2:
                N6_2.b(target);
                break;
            default:
                N6_2.d(target);
                break;
        }
    }
}

/*
 * Runs one of three static Gb_2 methods on a stored target by caseId: 0 calls c, 1 calls b, and
 * any other value calls a, so an unknown id never fails.
 */
package app.dispatch;

import com.inmobi.media.Gb_2;

public final class GbTaskRunnable implements Runnable {

    public final int caseId;
    public final Gb_2 target;

    public GbTaskRunnable(Gb_2 target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                Gb_2.c(target);
                break;
            case 1:
                Gb_2.b(target);
                break;
            default:
                Gb_2.a(target);
                break;
        }
    }
}

/*
 * Defers a call on a q5_2 target with one string: caseId 0 calls a, 1 calls c, and any other value
 * calls b, so the method letters do not follow the case order.
 */
package app.dispatch;

import com.inmobi.media.q5_2;

public final class StringTaskRunnable implements Runnable {

    public final int caseId;
    public final q5_2 target;
    public final String name;

    public StringTaskRunnable(q5_2 target, String name, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.name = name;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                q5_2.a(target, name);
                break;
            case 1:
                q5_2.c(target, name);
                break;
            default:
                q5_2.b(target, name);
                break;
        }
    }
}

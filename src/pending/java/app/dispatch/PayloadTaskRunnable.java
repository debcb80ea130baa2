/*
 * Defers a call that hands a w0_2 target and an R9_2 payload to w0_2: caseId 0 runs b and any
 * other value runs c, so each instance only ever reaches one of the two.
 */
package app.dispatch;

import com.inmobi.media.R9_2;
import com.inmobi.media.w0_2;

public final class PayloadTaskRunnable implements Runnable {

    public final int caseId;
    public final w0_2 target;
    public final R9_2 payload;

    public PayloadTaskRunnable(w0_2 target, R9_2 payload, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                w0_2.b(target, payload);
                break;
            default:
                w0_2.c(target, payload);
                break;
        }
    }
}

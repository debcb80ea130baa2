/*
 * Defers delivery of an InMobiAdRequestStatus to a Gb_2 target: caseId 0 calls Gb_2.b and any
 * other value calls Gb_2.a, each with the target first and then the status.
 */
package app.dispatch;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Gb_2;

public final class StatusTaskRunnable implements Runnable {

    public final int caseId;
    public final Gb_2 target;
    public final InMobiAdRequestStatus status;

    public StatusTaskRunnable(Gb_2 target, InMobiAdRequestStatus status, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.status = status;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                Gb_2.b(target, status);
                break;
            default:
                Gb_2.a(target, status);
                break;
        }
    }
}

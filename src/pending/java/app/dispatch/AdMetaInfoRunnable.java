/*
 * A Runnable that passes a stored R7_2 and its AdMetaInfo to R7_2.x for case 0, or to R7_2.A for
 * any other case. Either call can thus be posted to run later.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.R7_2;

public final class AdMetaInfoRunnable implements Runnable {
    public final int caseId;
    public final R7_2 source;
    public final AdMetaInfo metaInfo;

    public AdMetaInfoRunnable(R7_2 source, AdMetaInfo adMetaInfo, int i) {
        this.caseId = i;
        this.source = source;
        this.metaInfo = adMetaInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                R7_2.x(this.source, this.metaInfo);
                return;
            default:
                R7_2.A(this.source, this.metaInfo);
                return;
        }
    }
}

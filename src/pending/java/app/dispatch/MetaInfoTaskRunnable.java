/*
 * Defers a call that carries a v1_2 target and an AdMetaInfo: caseId 0 invokes v1_2.y and any
 * other value invokes v1_2.x, both with the target first and the info second.
 */
package app.dispatch;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.v1_2;

public final class MetaInfoTaskRunnable implements Runnable {

    public final int caseId;
    public final v1_2 target;
    public final AdMetaInfo info;

    public MetaInfoTaskRunnable(v1_2 target, AdMetaInfo info, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                v1_2.y(target, info);
                break;
            default:
                v1_2.x(target, info);
                break;
        }
    }
}

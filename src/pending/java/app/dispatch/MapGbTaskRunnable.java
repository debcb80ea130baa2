/*
 * Defers a call that passes a Gb_2 target and a map to Gb_2: caseId 0 goes to a, and any other
 * value goes to b. Only the map reference is stored, so changes made to the map before run are
 * seen.
 */
package app.dispatch;

import com.inmobi.media.Gb_2;

import java.util.Map;

public final class MapGbTaskRunnable implements Runnable {

    public final int caseId;
    public final Gb_2 target;
    public final Map map;

    public MapGbTaskRunnable(Gb_2 target, Map map, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                Gb_2.a(target, map);
                break;
            default:
                Gb_2.b(target, map);
                break;
        }
    }
}

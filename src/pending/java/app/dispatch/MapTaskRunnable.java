/*
 * Defers a call that takes a map and a key: caseId 0 goes to E5.a, and any other value goes to
 * N6_2.a.
 */
package app.dispatch;

import com.inmobi.media.E5;
import com.inmobi.media.N6_2;

import java.util.Map;

public final class MapTaskRunnable implements Runnable {

    public final int caseId;
    public final String key;
    public final Map map;

    public MapTaskRunnable(int caseId, String key, Map map) {
        this.caseId = caseId;
        this.map = map;
        this.key = key;
    }

    @Override
    public final void run() {
        // The constructor takes the key before the map, but both calls receive the map first.
        switch (caseId) {
            case 0:
                E5.a(map, key);
                break;
            default:
                N6_2.a(map, key);
                break;
        }
    }
}

/*
 * Receives a captured main-thread trace and the blocked duration.
 */
package gesture;

import android.util.Pair;

public interface AnrListener {
    void onAnr(Pair pair, long j3);
}

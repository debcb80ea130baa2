/*
 * Holds a duration and paused flag for a CategoryViewHolder, reached only through a WeakReference
 * so the record does not keep it reachable.
 */
package snackbar;

import java.lang.ref.WeakReference;

public final class TimeoutRecord {
    public final WeakReference callback;
    public boolean paused;
    public int duration;

    public TimeoutRecord(int duration, CategoryViewHolder callback) {
        this.callback = new WeakReference(callback);
        this.duration = duration;
    }
}

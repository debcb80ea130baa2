package gesture;

import java.util.ArrayList;

/**
 * Holder for shared static tracker state.
 */
public abstract class TrackerState {
    /** Enabled flag */
    public static boolean enabled = false;

    /** Recording flag */
    public static boolean recording = false;

    /** Pending events */
    public static final ArrayList pendingEvents = new ArrayList();
}

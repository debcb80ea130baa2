/*
 * A mutable record of one screen visit in the timeline: its name, when it appeared, how long it
 * was viewed, its gestures and screen actions, and two flags.
 */
package gesture;

import java.util.ArrayList;

import strings.IteratorError;

public final class TimelineData {
    public String activityName;
    public ArrayList gestureList = new ArrayList();
    public ArrayList screenActionList = new ArrayList();

    /**
     * Set by TimelineHandler.startScreen, and 0 for the first visit.
     */
    public float viewAppearedTime;

    /**
     * Filled in once the next screen starts, as the gap between the two appearance times.
     */
    public float viewedTime;

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TimelineData{activityName='");
        sb2.append(this.activityName);
        sb2.append("', viewAppearedTime=");
        sb2.append(this.viewAppearedTime);
        sb2.append(", gestureList=");
        sb2.append(this.gestureList);
        sb2.append(", screenActionList=");
        sb2.append(this.screenActionList);
        sb2.append(", viewedTime=");
        sb2.append(this.viewedTime);
        sb2.append(", userTagged=");
        sb2.append(this.userTagged);
        sb2.append(", ignoreGesture=");
        return IteratorError.appendEnd(sb2, this.ignoreGesture, '}');
    }

    public boolean userTagged = false;
    public boolean ignoreGesture = false;
}

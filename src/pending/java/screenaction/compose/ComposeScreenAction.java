/*
 * Immutable record of one screen action: optional text, a bounds rectangle, the gesture it came
 * from and a display name. Equality compares all four fields, and the hash folds them in the same
 * order.
 */
package screenaction.compose;

import android.graphics.Rect;
import gesture.GestureEvent;

public final class ComposeScreenAction {
    public final String text;
    public final Rect bounds;
    public final GestureEvent gestureData;
    public final String displayName;

    /**
     * Only gestureData and displayName are checked here; text and bounds are stored as given.
     */
    public ComposeScreenAction(String text, Rect bounds, GestureEvent gestureData, String displayName) {
        D9.j.f(gestureData, "gestureData");
        D9.j.f(displayName, "displayName");
        this.text = text;
        this.bounds = bounds;
        this.gestureData = gestureData;
        this.displayName = displayName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposeScreenAction)) {
            return false;
        }
        ComposeScreenAction other = (ComposeScreenAction) obj;
        if (!D9.j.a(this.text, other.text)) {
            return false;
        }
        if (!D9.j.a(this.bounds, other.bounds)) {
            return false;
        }
        if (!D9.j.a(this.gestureData, other.gestureData)) {
            return false;
        }
        if (!D9.j.a(this.displayName, other.displayName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result;
        String str = this.text;
        // Only text gets a null branch, and a null text contributes 0; bounds, gestureData and
        // displayName are dereferenced directly.
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        // 31-multiplier fold in the order text, bounds, gestureData, displayName; e.g. text null
        // and hashes 2, 3, 4 give ((0*31+2)*31+3)*31+4 = 2019.
        return this.displayName.hashCode() + ((this.gestureData.hashCode() + ((this.bounds.hashCode() + (result * 31)) * 31)) * 31);
    }

    public final String toString() {
        return z1.a_2.l(new StringBuilder("ComposeScreenAction(text=").append(this.text).append(", bounds=").append(this.bounds)
                .append(", gestureData=").append(this.gestureData).append(", displayName="), this.displayName, ')');
    }
}

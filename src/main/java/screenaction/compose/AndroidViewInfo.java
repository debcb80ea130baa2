/*
 * Wraps an Android ViewGroup as a LayoutInfo entry so it can sit in the same tree as the other
 * layout entries. Equality, hashing and text all come from the wrapped view alone.
 */
package screenaction.compose;

import android.view.ViewGroup;

public final class AndroidViewInfo extends LayoutInfo {
    public final ViewGroup view;

    public AndroidViewInfo(ViewGroup view) {
        this.view = view;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidViewInfo)) {
            return false;
        }
        AndroidViewInfo other = (AndroidViewInfo) obj;
        // Two wrappers are equal exactly when their views are equal, so hashCode must stay derived
        // from the view as well.
        if (!this.view.equals(other.view)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.view.hashCode();
    }

    public final String toString() {
        return "AndroidViewInfo(view=" + this.view + ')';
    }
}

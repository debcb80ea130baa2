/*
 * Value record for one layout node: a name, bounds, a modifier list and child nodes. Equality
 * compares all four, and the hash folds them in the same order.
 */
package screenaction.compose;

import java.util.ArrayList;

public final class LayoutNodeInfo extends LayoutInfo {
    public final String name;
    public final w0.f_2 bounds;
    public final ArrayList modifiers;
    public final Sa.j children;

    /**
     * Only bounds is checked; name and modifiers must not be null, because equals and hashCode
     * call methods on them directly.
     */
    public LayoutNodeInfo(String name, w0.f_2 bounds, ArrayList modifiers, Sa.j children) {
        super();
        D9.j.f(bounds, "bounds");
        this.name = name;
        this.bounds = bounds;
        this.modifiers = modifiers;
        this.children = children;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutNodeInfo)) {
            return false;
        }
        LayoutNodeInfo other = (LayoutNodeInfo) obj;
        if (!this.name.equals(other.name)) {
            return false;
        }
        if (!D9.j.a(this.bounds, other.bounds)) {
            return false;
        }
        if (!this.modifiers.equals(other.modifiers)) {
            return false;
        }
        if (!this.children.equals(other.children)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        // The fold runs name, bounds, modifiers, children; e.g. hashes 1, 2, 3, 4 give result2 =
        // (2+31)*31 = 1023, then 4 + (1023+3)*31 = 31810.
        int result2 = (this.bounds.hashCode() + (result * 31)) * 31;
        return this.children.hashCode() + ((result2 + this.modifiers.hashCode()) * 31);
    }

    public final String toString() {
        return "LayoutNodeInfo(name=" + this.name + ", bounds=" + this.bounds + ", modifiers=" + this.modifiers + ", children=" + this.children + ')';
    }
}

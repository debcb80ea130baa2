/*
 * Value record for a subcomposition entry: a required name, bounds and children. Two entries are
 * equal when all three match, and the hash folds them in the same order.
 */
package screenaction.compose;

public final class SubcompositionInfo extends LayoutInfo {
    public final String name;
    public final w0.f_2 bounds;
    public final Sa.j children;

    /**
     * Only name and bounds are checked, but children must not be null, because hashCode calls
     * children.hashCode directly.
     */
    public SubcompositionInfo(String name, w0.f_2 bounds, Sa.j children) {
        super();
        D9.j.f(name, "name");
        D9.j.f(bounds, "bounds");
        this.name = name;
        this.bounds = bounds;
        this.children = children;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubcompositionInfo)) {
            return false;
        }
        SubcompositionInfo other = (SubcompositionInfo) obj;
        if (!D9.j.a(this.name, other.name)) {
            return false;
        }
        if (!D9.j.a(this.bounds, other.bounds)) {
            return false;
        }
        if (!D9.j.a(this.children, other.children)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        // Computes (h(name)*31 + h(bounds))*31 + h(children); e.g. hashes 1, 2, 3 give (31+2)*31+3
        // = 1026.
        return this.children.hashCode() + ((this.bounds.hashCode() + (result * 31)) * 31);
    }

    public final String toString() {
        return "SubcompositionInfo(name=" + this.name + ", bounds=" + this.bounds + ", children=" + this.children + ')';
    }
}

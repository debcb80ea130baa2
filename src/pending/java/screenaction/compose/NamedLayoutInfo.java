/*
 * A LayoutInfoSource that keeps a display name, bounds and a child list next to the Sa.s_2 node it
 * returns from getNode.
 */
package screenaction.compose;

import java.util.List;

public final class NamedLayoutInfo extends LayoutInfoSource {
    public final String displayName;
    public final w0.f_2 bounds;
    /**
     * Typed as Object, although the constructor only accepts a List.
     */
    public final Object children;
    public final Sa.s_2 node;

    public NamedLayoutInfo(String displayName, w0.f_2 bounds, List children, Sa.s_2 node) {
        D9.j.f(displayName, "displayName");
        D9.j.f(bounds, "bounds");
        this.displayName = displayName;
        this.bounds = bounds;
        this.children = children;
        this.node = node;
    }

    public final Sa.j getNode() {
        return this.node;
    }

    public final String toString() {
        // The text shows only the class simple name and the display name, not the bounds, children
        // or node.
        return z1.a_2.l(new StringBuilder().append(NamedLayoutInfo.class.getSimpleName()).append('('), this.displayName, ')');
    }
}

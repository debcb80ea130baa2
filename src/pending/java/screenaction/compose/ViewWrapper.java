/*
 * Adapts one Android View as a LayoutInfoSource. The constructor wraps the view in a
 * ViewSequenceBlock with a null second argument, then in an Sa.m_2 built once and returned by
 * every getNode call.
 */
package screenaction.compose;

import android.view.View;

public final class ViewWrapper extends LayoutInfoSource {
    public final View view;
    public final Sa.m_2 rootNode;

    public ViewWrapper(View view) {
        D9.j.f(view, "view");
        this.view = view;
        ViewSequenceBlock nodeWrapper = new ViewSequenceBlock(view, null);
        this.rootNode = new Sa.m_2(nodeWrapper);
    }

    @Override
    public final Sa.j getNode() {
        return this.rootNode;
    }

    public final String toString() {
        String className = ViewWrapper.class.getSimpleName();
        String simpleName = this.view.getClass().getSimpleName();
        // Produces text such as "ViewWrapper(FrameLayout)" from the wrapped view's runtime class.
        return className + '(' + simpleName + ')';
    }
}

/*
 * Forwards each frame of a ValueAnimator to a handler chosen by caseId: cases 0 and 1 pass the
 * owner, view and animator to a static helper, and other cases redraw a content view's parent.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.F0_2;
import com.inmobi.media.d7_2;

import app.occlusion.MultiRoleHolder;
import ui.ContentHolder;

public final class AnimationUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int caseId;
    public final Object owner;
    public final View view;

    public AnimationUpdateDispatcher(View view, int caseId, Object owner) {
        this.caseId = caseId;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (caseId) {
            case 0:
                F0_2.a((d7_2) owner, view, animation);
                break;
            case 1:
                F0_2.b((d7_2) owner, view, animation);
                break;
            default:
                // Invalidating the parent on every frame makes it redraw as the animation
                // advances; the content view must have a View parent, or this throws.
                View parent = (View) ((ContentHolder) ((MultiRoleHolder) owner).target).contentView.getParent();
                parent.invalidate();
                break;
        }
    }
}

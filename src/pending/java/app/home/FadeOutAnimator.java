/*
 * Removes RecyclerView items by fading each one's view from fully opaque to transparent over 100
 * milliseconds.
 */
package app.home;

import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import animators.ItemAnimatorBase;
import kotlin.jvm.internal.Intrinsics;
import listeners.ItemAnimatorListener;

public final class FadeOutAnimator extends ItemAnimatorBase {
    @Override
    public final void animateRemove(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        View view = viewHolder.itemView;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);
        animator.setDuration(100L);
        // The listener receives this animator and the holder, so any work after the fade is left
        // to it.
        animator.addListener(new ItemAnimatorListener(3, this, viewHolder));
        animator.start();
    }
}

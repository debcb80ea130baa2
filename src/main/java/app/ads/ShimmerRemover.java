/*
 * The coroutine body that clears a banner container still holding only its loading placeholder. It
 * reads the tag of the first child. When that tag is the string "shimmer", the container is tagged
 * "no" and emptied, and the native-loaded handler in BooleanCallback later skips a container
 * tagged "no". A container that holds a loaded ad keeps its views.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShimmerRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FrameLayout layout;

    public ShimmerRemover(FrameLayout layout, Continuation continuation) {
        super(2, continuation);
        this.layout = layout;
    }

    public Continuation create(Object value, Continuation continuation) {
        return new ShimmerRemover(layout, continuation);
    }

    public Object invoke(Object p1, Object p2) {
        return ((ShimmerRemover) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Object outcome = null;
        FrameLayout layout = this.layout;
        if (layout != null) {
            // Only a placeholder shimmer child is cleared; a loaded ad stays in place.
            View firstChild = layout.getChildAt(0);
            // An empty layout gives a null child, so the tag is null and nothing is changed.
            Object tag = firstChild != null ? firstChild.getTag() : null;
            if (tag instanceof String) {
                outcome = (String) tag;
            }

            if (Intrinsics.areEqual(outcome, "shimmer")) {
                // The "no" tag goes on the container itself, not on the child, because the
                // pending-banner fill checks the container's tag.
                layout.setTag("no");
                layout.removeAllViews();
            }

            outcome = Unit.INSTANCE;
        }

        // Returns Unit when a layout was given and null when the layout is null.
        return outcome;
    }
}

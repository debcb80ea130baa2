/*
 * Coroutine body that moves the fragment's NavController to one destination and finishes at once,
 * without suspending. create makes a fresh instance bound to the same fragment and the given
 * completion. invoke builds such an instance and runs its body with Unit.
 */
package walkthrough.ui;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.walkThrough.WalkThroughFragment;

import kotlin.Unit;

import androidx.navigation.NavController;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class WalkThroughNavigator extends SuspendLambda implements Function2 {
    public final WalkThroughFragment fragment;

    public WalkThroughNavigator(WalkThroughFragment walkThroughFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = walkThroughFragment;
    }

    @Override
    public final Continuation create(Object p, Continuation completion) {
        // A new instance is made for each start, so state from one run never carries into another.
        return new WalkThroughNavigator(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is only cast; the body itself never reads it.
        return ((WalkThroughNavigator) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Runs on the incoming result before navigating. The navigate call that follows uses
        // tabLazy's value as the NavController and passes null arguments and options with the
        // destination ID.
        com.bumptech.glide.d_2.z(result);
        ((NavController) this.fragment.tabLazy.getValue()).navigate(2131362346, null, null);
        // Returning Unit instead of COROUTINE_SUSPENDED ends the coroutine in one step.
        return Unit.INSTANCE;
    }
}

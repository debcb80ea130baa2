/*
 * Coroutine body that subscribes a DispatchingObserver to the walkthrough view model's state, tied
 * to the fragment's view lifecycle, and returns without suspending. create gives each start a
 * fresh instance bound to the same fragment. invoke runs that instance once with Unit.
 */
package walkthrough.ui;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.LifecycleOwner;

import app.home.DispatchingObserver;

import viewmodel.WalkThroughViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.walkThrough.WalkThroughFragment;

public final class WalkThroughViewModelObserver extends SuspendLambda implements Function2 {
    public final WalkThroughFragment fragment;

    public WalkThroughViewModelObserver(WalkThroughFragment walkThroughFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = walkThroughFragment;
    }

    @Override
    public final Continuation create(Object p, Continuation completion) {
        return new WalkThroughViewModelObserver(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is only cast; the body never uses it.
        return ((WalkThroughViewModelObserver) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object p) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.z(p);
        // The view model comes from the fragment's viewModel holder, and its state is what gets
        // observed.
        WalkThroughViewModel walkThroughViewModel = (WalkThroughViewModel) this.fragment.viewModel.getValue();
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view, so
        // this body must run only while the fragment's view exists.
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        // The 3 is passed through to DispatchingObserver as its own selector and is not read here.
        DispatchingObserver dispatchingObserver = new DispatchingObserver(this.fragment, 3);
        // Each run registers a new observer against the view lifecycle owner, so calling this more
        // than once per view adds more observers.
        walkThroughViewModel.state.observe(viewLifecycleOwner, dispatchingObserver);
        return Unit.INSTANCE;
    }
}

/*
 * A suspend lambda of two arguments that launches adLoadCountdown as a new coroutine in the scope
 * it is run with, passing along the held counter and splash action, and then returns at once
 * without waiting for it. The coroutine machinery calls create to get a fresh instance bound to
 * that scope, then calls invokeSuspend to run the body; invoke chains those two steps for direct
 * calls.
 */
package app.openad;

import app.ui2.SplashLazyInitializer;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import app.util.IntHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Launches {@link AdLoadCountdown} in the scope this coroutine receives.
 */
public final class AdLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    // Receiving coroutine scope, set by create().
    public Object scope;
    /**
     * Counter passed as the same object, not a copy, to adLoadCountdown, so changes it makes are
     * seen by every holder of this reference.
     */
    public final IntHolder ref;
    /**
     * Action forwarded unchanged to adLoadCountdown; this class never calls it.
     */
    public final SplashLazyInitializer actionAfterAdResult;

    public AdLaunchCoroutine(IntHolder ref, SplashLazyInitializer actionAfterAdResult, Continuation completion) {
        super(2, completion);
        this.ref = ref;
        this.actionAfterAdResult = actionAfterAdResult;
    }

    @NotNull
    @Override
    public Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        AdLaunchCoroutine coroutine = new AdLaunchCoroutine(this.ref, this.actionAfterAdResult, completion);
        // invokeSuspend casts this value to CoroutineScope, so create must receive a scope, as the
        // cast in invoke ensures.
        coroutine.scope = value;
        return coroutine;
    }

    @Nullable
    @Override
    public Object invoke(@NotNull Object p1, @NotNull Object p2) {
        AdLaunchCoroutine coroutine = (AdLaunchCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not returned; callers of invoke always get Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);

        CoroutineScope scope = (CoroutineScope) this.scope;

        // Launched with the empty context and DEFAULT start, so the countdown inherits the scope's
        // dispatcher and job, and cancelling that scope cancels it too.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> AdLoadCountdownKt.adLoadCountdown(this.ref, this.actionAfterAdResult, continuation));
        return Unit.INSTANCE;
    }
}

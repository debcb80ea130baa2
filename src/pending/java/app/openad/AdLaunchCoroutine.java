package app.openad;

import app.ui2.SplashLazyInitializer;

import Va.y_2;
import Va.z_2;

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
public final class AdLaunchCoroutine extends SuspendLambda implements Function2 {

    // Receiving coroutine scope, set by create().
    public Object scope;
    public final D9.r_2 ref;
    public final SplashLazyInitializer actionAfterAdResult;

    public AdLaunchCoroutine(D9.r_2 ref, SplashLazyInitializer actionAfterAdResult, Continuation completion) {
        super(2, completion);
        this.ref = ref;
        this.actionAfterAdResult = actionAfterAdResult;
    }

    @NotNull
    @Override
    public Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        AdLaunchCoroutine coroutine = new AdLaunchCoroutine(this.ref, this.actionAfterAdResult, completion);
        // scope is set only here and invokeSuspend reads it, so run instances obtained through
        // create.
        coroutine.scope = value;
        return coroutine;
    }

    @Nullable
    @Override
    public Object invoke(@NotNull Object p1, @NotNull Object p2) {
        // invoke runs the body at once and returns Unit whatever invokeSuspend returns.
        AdLaunchCoroutine coroutine = (AdLaunchCoroutine) create((y_2) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.z(obj);

        y_2 scope = (y_2) this.scope;

        // ref and actionAfterAdResult are handed on to AdLoadCountdown unchanged; this body
        // returns Unit right after that call.
        z_2.r(scope, null, 0, new AdLoadCountdown(this.ref, this.actionAfterAdResult, null), 3);
        return Unit.INSTANCE;
    }
}

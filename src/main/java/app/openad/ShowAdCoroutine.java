/*
 * A suspend lambda whose body only invokes the stored splash action. AppOpenResultCollector passes
 * it to withContext, so the action runs on the main dispatcher and the collector stays suspended
 * until it returns.
 */
package app.openad;

import app.ui2.SplashLazyInitializer;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Runs the given action inside a coroutine.
 */
public final class ShowAdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashLazyInitializer actionAfterAdResult;

    public ShowAdCoroutine(SplashLazyInitializer actionAfterAdResult, Continuation completion) {
        super(2, completion);
        this.actionAfterAdResult = actionAfterAdResult;
    }

    @NotNull
    @Override
    public Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        // The new instance keeps the same action; the scope argument is ignored because the body
        // never uses it.
        return new ShowAdCoroutine(this.actionAfterAdResult, completion);
    }

    @Nullable
    @Override
    public Object invoke(@NotNull Object p1, @NotNull Object p2) {
        // Direct-call path: builds a fresh instance, runs its body once with Unit and returns Unit
        // whatever the body produced.
        ShowAdCoroutine coroutine = (ShowAdCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public Object invokeSuspend(@NotNull Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine is resumed with a failure, this rethrows it before the action can run.
        kotlin.ResultKt.throwOnFailure(obj);
        // Any exception thrown by the action propagates out of the coroutine to the withContext
        // caller.
        actionAfterAdResult.invoke();
        return Unit.INSTANCE;
    }
}

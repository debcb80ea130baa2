/*
 * Runs the app's launch work as a Kotlin suspend lambda. When invoked with a coroutine scope, it
 * launches three sibling coroutines in that scope: InitAppCoroutine for the app, and the first and
 * second observer coroutines. It then finishes without suspending.
 */
package app.ads;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp;

public final class AppLaunchCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TranslatorApp app;

    public AppLaunchCoroutine(TranslatorApp app, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object pendingValue, kotlin.coroutines.Continuation continuation) {
        AppLaunchCoroutine coroutine = new AppLaunchCoroutine(app, continuation);
        coroutine.pendingValue = pendingValue;
        return coroutine;
    }

    public Object pendingValue;

    @Override
    public final Object invoke(Object scope, Object obj2) {
        // Both arguments are cast, so a first argument that is not a CoroutineScope fails here
        // with ClassCastException.
        return ((AppLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) pendingValue;
        // All three launches use an empty extra context and default start, so they inherit the
        // scope's dispatcher and become its children; this method returns without waiting for
        // them.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitAppCoroutine(app, null));
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> ObserveFirstCoroutineKt.observeFirstCoroutine(c));
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> ObserveSecondCoroutineKt.observeSecondCoroutine(c));
        return kotlin.Unit.INSTANCE;
    }

}

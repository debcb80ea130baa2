/*
 * Runs the app's startup work off the main thread. When invoked, it launches the startup coroutine
 * for the app on a new IO-dispatched scope and returns Unit without waiting.
 */
package app.ads;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp;

public final class InitAppCoroutine  extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TranslatorApp app;

    public InitAppCoroutine(TranslatorApp app, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }


    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Unlike AppLaunchCoroutine, this does not keep the scope argument, because the body
        // builds its own scope.
        return new InitAppCoroutine(app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitAppCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingleton = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The new scope gets its own Job, so the startup task is not a child of the calling scope
        // and is not cancelled along with it.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, c) -> StartupCoroutineKt.startupCoroutine(app, c));
        return kotlin.Unit.INSTANCE;
    }
}

package app.ads;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp;

public final class AppLaunchCoroutine extends v9.j implements kotlin.jvm.functions.Function2 {
    public final TranslatorApp app;

    public AppLaunchCoroutine(TranslatorApp app, t9.Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final t9.Continuation create(Object pendingValue, t9.Continuation continuation) {
        AppLaunchCoroutine coroutine = new AppLaunchCoroutine(app, continuation);
        coroutine.pendingValue = pendingValue;
        return coroutine;
    }

    public Object pendingValue;

    @Override
    public final Object invoke(Object scope, Object obj2) {
        return ((AppLaunchCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (t9.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u9.CoroutineSingletons coroutineSingleton = u9.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.z(obj);
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) pendingValue;
        Va.z_2.r(scope, null, 0, new InitAppCoroutine(app, null), 3);
        Va.z_2.r(scope, null, 0, new ObserveFirstCoroutine(2, null), 3);
        Va.z_2.r(scope, null, 0, new ObserveSecondCoroutine(2, null), 3);
        return kotlin.Unit.INSTANCE;
    }

}

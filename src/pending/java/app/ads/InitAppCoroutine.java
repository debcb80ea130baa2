package app.ads;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp;

public final class InitAppCoroutine  extends v9.j implements kotlin.jvm.functions.Function2 {
    public final TranslatorApp app;

    public InitAppCoroutine(TranslatorApp app, t9.Continuation continuation) {
        super(2, continuation);
        this.app = app;
    }


    @Override
    public final t9.Continuation create(Object obj, t9.Continuation continuation) {
        return new InitAppCoroutine(app, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitAppCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (t9.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u9.CoroutineSingletons coroutineSingleton = u9.CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.z(obj);
        Va.z_2.r(Va.z_2.b(Va.G_2.c), null, 0, new StartupCoroutine(app, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Coroutine body, created with a SplashFragment, that subscribes the app instance to the Firebase
 * Cloud Messaging topic "lang_translator". It never suspends: invokeSuspend runs straight through
 * and returns Unit. The subscription result arrives later on TopicSubscribeListener in mode 0,
 * which only logs a success.
 */
package app.ui2;

import com.google.firebase.messaging.FirebaseMessaging;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SplashFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TopicSubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashFragment fragment;

    public TopicSubscribeCoroutine(SplashFragment splashFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = splashFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TopicSubscribeCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Follows the SuspendLambda pattern: create a fresh instance for this scope and
        // continuation, then run its body once.
        TopicSubscribeCoroutine topicSubscribeCoroutine = (TopicSubscribeCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        topicSubscribeCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, before any subscription work
        // starts.
        ResultKt.throwOnFailure(obj);
        this.fragment.getClass();
        FirebaseMessaging firebaseMessaging;
        // Gets the shared FirebaseMessaging instance while holding the class lock.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance();
        }
        firebaseMessaging.getClass();
        firebaseMessaging.subscribeToTopic("lang_translator").addOnCompleteListener(new TopicSubscribeListener(0));
        return Unit.INSTANCE;
    }
}

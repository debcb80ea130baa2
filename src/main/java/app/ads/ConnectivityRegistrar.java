/*
 * The coroutine body launched on activity start. It records the activity as
 * Settings.currentActivity and registers the shared connectivity receiver on it for
 * CONNECTIVITY_CHANGE broadcasts. create and invoke follow the suspend-lambda pattern: each call
 * builds a fresh instance bound to the same activity and runs invokeSuspend once, with no
 * suspension point.
 */
package app.ads;

import android.app.Activity;
import android.content.IntentFilter;

import kotlin.ResultKt;

import app.broadcast.ConnectivityReceiver;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConnectivityRegistrar extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public ConnectivityRegistrar(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    public Continuation create(Object p1, Continuation continuation) {
        return new ConnectivityRegistrar(activity, continuation);
    }

    public Object invoke(Object p1, Object p2) {
        return ((ConnectivityRegistrar) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The assignment happens before the receiver check, so currentActivity is updated even
        // when the receiver is missing and the method then throws.
        Activity current = Settings.currentActivity = this.activity;
        ConnectivityReceiver receiver = Settings.consentHelper;
        if (receiver == null) {
            // An unset receiver throws UninitializedPropertyAccessException naming
            // connectivityReceiver, and the exception propagates out of the launched coroutine.
            Intrinsics.throwUninitializedPropertyAccessException("connectivityReceiver");
            throw null;
        }
        current.registerReceiver(receiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        return Unit.INSTANCE;
    }
}

/*
 * The counterpart run on activity stop: it unregisters the shared connectivity receiver from the
 * stopped activity in a coroutine body with no suspension point. Unlike the registrar, it leaves
 * Settings.currentActivity unchanged.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import kotlin.ResultKt;

import app.broadcast.ConnectivityReceiver;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConnectivityUnregistrar extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;

    public ConnectivityUnregistrar(Activity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    public Continuation create(Object p1, Continuation continuation) {
        return new ConnectivityUnregistrar(activity, continuation);
    }

    public Object invoke(Object p1, Object p2) {
        return ((ConnectivityUnregistrar) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // All failures are caught and printed. That covers a missing receiver and the
        // IllegalArgumentException Android throws when the receiver was never registered with this
        // context, such as a stop that follows a start launched without a consent manager.
        try {
            Context context = this.activity;
            ConnectivityReceiver receiver = Settings.consentHelper;
            if (receiver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("connectivityReceiver");
                throw null;
            }
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Unit is returned on both the success path and the failure path.
        return Unit.INSTANCE;
    }
}

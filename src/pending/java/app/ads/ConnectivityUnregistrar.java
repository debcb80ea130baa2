package app.ads;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.d_2;

import app.broadcast.ConnectivityReceiver;
import coroutinescore.CoroutineScope;
import kotlinbase.Unit;
import kotlincoroutines.Continuation;
import kotlincoroutinesimpl.SuspendLambda;
import kotlinfunctions.Function2;
import kotlininternal.Intrinsics;
import kotlinintrinsics.CoroutineSingletons;

public final class ConnectivityUnregistrar extends SuspendLambda implements Function2 {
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
        d_2.z(result);

        // Every failure here is printed and ignored, including the uninitialized-receiver
        // exception that the registrar lets escape. unregisterReceiver throws
        // IllegalArgumentException if the receiver is not registered with this activity. That can
        // happen when the register coroutine has not run yet.
        try {
            Context context = this.activity;
            ConnectivityReceiver receiver = Settings.connectivityReceiver;
            if (receiver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("connectivityReceiver");
                throw null;
            }
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Unit.INSTANCE;
    }
}

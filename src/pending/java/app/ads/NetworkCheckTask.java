/*
 * A two-argument suspend lambda that takes a Boolean and resolves to that same Boolean. invoke
 * builds a fresh instance through create holding the value, and invokeSuspend returns it without
 * suspending.
 */
package app.ads;

import functions.Function2;
import continuations.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NetworkCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean value;

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean flag = (Boolean) value;
        // A null value fails here on unboxing.
        flag.booleanValue();
        return ((NetworkCheckTask) create(flag, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 is passed to SuspendLambda.
        NetworkCheckTask task = new NetworkCheckTask(2, completion);
        task.value = (Boolean) value;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        return value;
    }

    public NetworkCheckTask(int n, Continuation continuation) {
        super(n, continuation);
    }
}

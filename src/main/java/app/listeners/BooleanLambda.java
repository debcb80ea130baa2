/*
 * A one-argument Kotlin function that casts and unboxes its argument as a Boolean, throws that
 * value away and returns Unit, so it acts as a do-nothing Boolean callback; a null argument throws
 * on unboxing.
 */
package app.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanLambda extends Lambda implements Function1 {
    public static final BooleanLambda instance = new BooleanLambda(1);

    public BooleanLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }
}

/*
 * Shared one-argument callback that unboxes its argument as a Boolean, discards it, and returns
 * Unit.a. A non-Boolean argument throws ClassCastException, and a null throws
 * NullPointerException.
 */
package app.conversation.ui;

import C9.Function1;

import D9.Lambda;

import p9.Unit;

public final class BooleanIgnoreLambda extends Lambda implements Function1 {
    public static final BooleanIgnoreLambda instance = new BooleanIgnoreLambda(1);

    public BooleanIgnoreLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        return Unit.a;
    }
}

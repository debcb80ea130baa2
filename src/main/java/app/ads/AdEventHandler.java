/*
 * Supplies thirteen shared callbacks of one Boolean argument, which NavigationTarget's banner
 * loaders pass as the completion of native ad loads. Each instance keeps an index set at
 * construction, but every branch of invoke does the same thing: it unboxes the argument as a
 * Boolean, drops it and returns Unit. The index therefore changes nothing that a caller can
 * observe.
 */
package app.ads;

import kotlin.Unit;

public final class AdEventHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    /**
     * The first constructor argument, 1, is the arity handed to the Kotlin Lambda base. The second
     * is the handler index, 0 through 12 across these constants.
     */
    public static final AdEventHandler EMPTY_HANDLER_0 = new AdEventHandler(1, 0);
    public static final AdEventHandler EMPTY_HANDLER_1 = new AdEventHandler(1, 1);
    public static final AdEventHandler EMPTY_HANDLER_2 = new AdEventHandler(1, 2);
    public static final AdEventHandler EMPTY_HANDLER_3 = new AdEventHandler(1, 3);
    public static final AdEventHandler EMPTY_HANDLER_4 = new AdEventHandler(1, 4);
    public static final AdEventHandler EMPTY_HANDLER_5 = new AdEventHandler(1, 5);
    public static final AdEventHandler EMPTY_HANDLER_6 = new AdEventHandler(1, 6);
    public static final AdEventHandler EMPTY_HANDLER_7 = new AdEventHandler(1, 7);
    public static final AdEventHandler EMPTY_HANDLER_8 = new AdEventHandler(1, 8);
    public static final AdEventHandler EMPTY_HANDLER_9 = new AdEventHandler(1, 9);
    public static final AdEventHandler EMPTY_HANDLER_10 = new AdEventHandler(1, 10);
    public static final AdEventHandler EMPTY_HANDLER_11 = new AdEventHandler(1, 11);
    public static final AdEventHandler EMPTY_HANDLER_12 = new AdEventHandler(1, 12);

    /**
     * Picks the switch branch in invoke. Any value outside 0 to 11 falls to the default branch,
     * which behaves the same.
     */
    public final int handlerIndex;

    public AdEventHandler(int i, int index) {
        super(i);
        this.handlerIndex = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast and the unboxing still run on every call. An argument that is not a Boolean
        // throws ClassCastException, and a null argument throws NullPointerException before Unit
        // is returned.
        switch (handlerIndex) {
            case 0: ((Boolean) obj).booleanValue(); return Unit.INSTANCE;
            case 1: ((Boolean) obj).booleanValue(); return Unit.INSTANCE;
            case 2: ((Boolean) obj).booleanValue(); return Unit.INSTANCE;
            case 3: ((Boolean) obj).booleanValue(); return Unit.INSTANCE;
            case 4: ((Boolean) obj).booleanValue(); return Unit.INSTANCE;
            case 5: ((Boolean) obj).booleanValue(); return Unit.INSTANCE;
            case 6: ((Boolean) obj).booleanValue(); return Unit.INSTANCE;
            case 7: ((Boolean) obj).booleanValue(); return Unit.INSTANCE;
            case 8: ((Boolean) obj).booleanValue(); return Unit.INSTANCE;
            case 9: ((Boolean) obj).booleanValue(); return Unit.INSTANCE;
            case 10: ((Boolean) obj).booleanValue(); return Unit.INSTANCE;
            case 11: ((Boolean) obj).booleanValue(); return Unit.INSTANCE;
            default: ((Boolean) obj).booleanValue(); return Unit.INSTANCE;
        }
    }
}

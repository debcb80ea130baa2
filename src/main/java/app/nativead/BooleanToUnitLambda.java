/*
 * Holds five shared one-argument callbacks that callers hand to NativeAdLoader.loadNativeAd as its
 * status callback, one per call site. The id only selects a switch branch.
 */
package app.nativead;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class BooleanToUnitLambda extends Lambda implements Function1 {
    public static final BooleanToUnitLambda viewCreatedAction = new BooleanToUnitLambda(1, 0);
    public static final BooleanToUnitLambda resumeAction = new BooleanToUnitLambda(1, 1);
    public static final BooleanToUnitLambda pauseAction = new BooleanToUnitLambda(1, 2);
    public static final BooleanToUnitLambda impressionAction = new BooleanToUnitLambda(1, 3);
    public static final BooleanToUnitLambda loadAdAction = new BooleanToUnitLambda(1, 4);
    /**
     * Ids 0 to 3 hit empty cases and 4 hits no case, so every id ends up on the same path.
     */
    public final int id;

    public BooleanToUnitLambda(int arity, int id) {
        super(arity);
        this.id = id;
    }

    // Every variant only unboxes the result and returns Unit
    @Override
    public final Object invoke(Object obj) {
        switch (id) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
        }
        ((Boolean) obj).booleanValue();
        return Unit.INSTANCE;
    }

}

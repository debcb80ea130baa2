package app.ads;

/**
 * The load callbacks that SdkTaskRunnable kind 15 hands to AdManager's native loaders when it
 * refills the slots after showing a cached ad. Each ignores the Boolean result (the listener
 * stores the loaded ad), so they are BooleanCallback's no-op instances.
 */
public final class NativeAdHandlers {
    public static final BooleanCallback hcpm1HandlerAfterHcpm1 = BooleanCallback.noOpCallbackP;
    public static final BooleanCallback hcpm1HandlerAfterHcpm2 = BooleanCallback.noOpCallbackQ;
    public static final BooleanCallback hcpm2HandlerAfterHcpm2 = BooleanCallback.noOpCallbackR;
    public static final BooleanCallback hcpm1HandlerAfterMcpm1 = BooleanCallback.noOpCallbackS;
    public static final BooleanCallback hcpm2HandlerAfterMcpm1 = BooleanCallback.noOpCallbackT;
    public static final BooleanCallback mcpm1HandlerAfterMcpm1 = BooleanCallback.noOpCallbackU;
    public static final BooleanCallback hcpm1HandlerAfterMcpm2 = BooleanCallback.noOpCallbackV;
    public static final BooleanCallback hcpm2HandlerAfterMcpm2 = BooleanCallback.noOpCallbackW;
    public static final BooleanCallback mcpm1HandlerAfterMcpm2 = BooleanCallback.noOpCallbackX;
    public static final BooleanCallback mcpm1HandlerWithoutAd = BooleanCallback.noOpCallbackY;
    public static final BooleanCallback mcpm2HandlerWithoutAd = BooleanCallback.noOpCallbackZ;
    public static final BooleanCallback lcpmHandlerWithoutAd = BooleanCallback.noOpCallbackAa;

    private NativeAdHandlers() {
    }
}

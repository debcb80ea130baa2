/*
 * Singleton marker for the native kind, matched by equals in AdManager.startLoadJob.
 */
package ads;



public final class NativeAdType extends AdType {
    public static final NativeAdType INSTANCE = new NativeAdType();
}

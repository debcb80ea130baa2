package ads;

import config.BuildFlags;

/**
 * Marker for the native format. startLoadJob compares flags against INSTANCE.
 */
public final class NativeAdType extends BuildFlags {
    public static final NativeAdType INSTANCE = new NativeAdType();
}

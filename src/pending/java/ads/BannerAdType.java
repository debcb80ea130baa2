package ads;

import config.BuildFlags;

/**
 * Marker for the banner format. startLoadJob compares flags against INSTANCE.
 */
public final class BannerAdType extends BuildFlags {
    public static final BannerAdType INSTANCE = new BannerAdType();
}

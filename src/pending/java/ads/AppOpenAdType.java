package ads;

import config.BuildFlags;

/**
 * Marker for the app-open format. startLoadJob compares flags against INSTANCE.
 */
public final class AppOpenAdType extends BuildFlags {
    public static final AppOpenAdType INSTANCE = new AppOpenAdType();
}

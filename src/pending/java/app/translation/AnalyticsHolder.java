package app.translation;

import kotlin.Lazy;

/**
 * Shared holder; callers cast analytics.getValue() to FirebaseAnalytics.
 */
public abstract class AnalyticsHolder {

    public static final Lazy analytics = com.bumptech.glide.c_2.w(NetworkFactory.configFactory);

}

/*
 * Holds one value, built by NetworkFactory.configFactory on its first getValue call and reused
 * afterwards.
 */
package app.translation;

import kotlin.Lazy;

public abstract class AnalyticsHolder {

    public static final Lazy analytics = kotlin.LazyKt.lazy(NetworkFactory.configFactory);

}

package ads;



/**
 * Marker for the app-open format. startLoadJob compares flags against INSTANCE.
 */
public final class AppOpenAdType extends AdType {
    public static final AppOpenAdType INSTANCE = new AppOpenAdType();
}

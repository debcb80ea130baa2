/*
 * Singleton marker for the banner kind; AdManager compares against INSTANCE.
 */
package ads;



public final class BannerAdType extends AdType {
    public static final BannerAdType INSTANCE = new BannerAdType();
}

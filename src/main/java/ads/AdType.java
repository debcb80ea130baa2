package ads;

/** The ad format a queued request belongs to (banner, native, interstitial, app-open). */
public abstract class AdType {
}

/*
 * Value object for a queued banner load, equal when both AdView and name match, which lets
 * AdManager skip duplicate banner requests.
 */
package ads;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

public final class BannerAdRequest {

    public final AdView adView;
    public final String name;

    public BannerAdRequest(AdView adView, String str) {
        this.adView = adView;
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerAdRequest)) {
            return false;
        }
        BannerAdRequest bannerAdRequest = (BannerAdRequest) obj;
        if (!Intrinsics.areEqual(this.adView, bannerAdRequest.adView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, bannerAdRequest.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a name hash of 5 and a view hash of 2 give 5 + 2*31 = 67. A null name or adView
        // throws here, although equals accepts nulls.
        return this.name.hashCode() + (this.adView.hashCode() * 31);
    }

    public final String toString() {
        return "BannerRequestQueue(adView=" + this.adView + ", name=" + this.name + ")";
    }
}

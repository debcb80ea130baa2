/*
 * Value object for a queued native ad load that pairs an AdLoader with a name. It is equal when
 * both match, which lets AdManager skip duplicate native requests.
 */
package ads;

import com.google.android.gms.ads.AdLoader;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdRequest {

    public final AdLoader loader;
    public final String name;

    public NativeAdRequest(AdLoader adLoader, String str) {
        this.loader = adLoader;
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeAdRequest)) {
            return false;
        }
        NativeAdRequest nativeAdRequest = (NativeAdRequest) obj;
        if (!Intrinsics.areEqual(this.loader, nativeAdRequest.loader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, nativeAdRequest.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a loader hash of 3 and a name hash of 10 give 10 + 3*31 = 103. Null fields
        // throw here, although equals tolerates them.
        return this.name.hashCode() + (this.loader.hashCode() * 31);
    }

    public final String toString() {
        return "NativeRequestQueue(loader=" + this.loader + ", name=" + this.name + ")";
    }
}

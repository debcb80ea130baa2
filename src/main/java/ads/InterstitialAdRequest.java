/*
 * Value object carrying what an interstitial load needs: context, ad id, load callback and name.
 * It is equal only when all four match, so AdManager's interstitial queue holds at most one entry
 * per such combination.
 */
package ads;

import android.content.ContextWrapper;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdRequest {

    public final ContextWrapper context;
    public final String adId;

    public final InterstitialAdLoadCallback loadCallback;

    public final String name;

    public InterstitialAdRequest(ContextWrapper contextWrapper, String str, InterstitialAdLoadCallback interstitialAdLoadCallback, String str2) {
        this.context = contextWrapper;
        this.adId = str;
        this.loadCallback = interstitialAdLoadCallback;
        this.name = str2;
    }

    /**
     * Calls each of this object's fields' own equals, so a null field on this side throws
     * NullPointerException instead of returning false.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InterstitialAdRequest)) {
            return false;
        }
        InterstitialAdRequest interstitialAdRequest = (InterstitialAdRequest) obj;
        if (!this.context.equals(interstitialAdRequest.context)) {
            return false;
        }
        if (!this.adId.equals(interstitialAdRequest.adId)) {
            return false;
        }
        if (!this.loadCallback.equals(interstitialAdRequest.loadCallback)) {
            return false;
        }
        if (!this.name.equals(interstitialAdRequest.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds context, adId, loadCallback and name in that order with multiplier 31. Example:
        // hashes 1, 2, 3 and 4 give 4 + (3 + (1*31 + 2)*31)*31 = 31810.
        int hash = (this.context.hashCode() * 31 + this.adId.hashCode()) * 31;
        return this.name.hashCode() + ((this.loadCallback.hashCode() + hash) * 31);
    }

    public final String toString() {
        // Prints all four fields in the same order that hashCode folds them.
        StringBuilder sb = new StringBuilder("InterstitialRequestQueue(context=");
        sb.append(this.context);
        sb.append(", adId=");
        sb.append(this.adId);
        sb.append(", loadCallback=");
        sb.append(this.loadCallback);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(")");
        return sb.toString();
    }
}

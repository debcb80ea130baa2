/*
 * Value object for one app-open ad request and the element type of AdManager's appOpenQueue. Two
 * requests are equal when their context, ad id and load callback all match.
 */
package ads;

import app.openad.AppOpenLoadCallback;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdRequest {

    public final Context context;

    public final String adId;
    public final AppOpenLoadCallback loadCallback;

    /**
     * Only context is null-checked. A null adId or loadCallback is stored, but then makes equals
     * and hashCode throw NullPointerException.
     */
    public AppOpenAdRequest(Context context, String str, AppOpenLoadCallback loadCallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.adId = str;
        this.loadCallback = loadCallback;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppOpenAdRequest)) {
            return false;
        }
        AppOpenAdRequest appOpenAdRequest = (AppOpenAdRequest) obj;
        if (!Intrinsics.areEqual(this.context, appOpenAdRequest.context)) {
            return false;
        }
        if (!this.adId.equals(appOpenAdRequest.adId)) {
            return false;
        }
        if (!this.loadCallback.equals(appOpenAdRequest.loadCallback)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds context, adId and loadCallback with multiplier 31 and adds a fixed constant. Equal
        // requests get equal hashes because the same three fields decide equals.
        int hash = (this.context.hashCode() * 31 + this.adId.hashCode()) * 31;
        return (this.loadCallback.hashCode() + hash) * 31 + 1152935302;
    }

    public final String toString() {
        // name=appOpen1 is a fixed literal, not a field.
        return "AppOpenRequestQueue(context=" + this.context + ", adId=" + this.adId + ", loadCallback=" + this.loadCallback + ", name=appOpen1)";
    }
}

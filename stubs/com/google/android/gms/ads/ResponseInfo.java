// Stand-in for the Google Mobile Ads SDK (not served by any registry).
package com.google.android.gms.ads;

public final class ResponseInfo {
    public String getResponseId() {
        return null;
    }
}

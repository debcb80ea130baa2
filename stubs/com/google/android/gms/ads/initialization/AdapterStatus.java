// Stand-in for the Google Mobile Ads SDK (not served by any registry).
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}

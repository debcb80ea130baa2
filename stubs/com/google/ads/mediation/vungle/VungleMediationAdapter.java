// Stand-in for the Vungle mediation adapter (not served): turns a Vungle error into a mediation error.
package com.google.ads.mediation.vungle;

import com.vungle.ads.VungleError;

public class VungleMediationAdapter {
    public static final String TAG = "VungleMediationAdapter";

    public static String getAdError(VungleError error) {
        return "Vungle error " + error.getCode() + ": " + error.getMessage();
    }
}

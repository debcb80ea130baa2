// Stand-in for the Google Mobile Ads SDK (not served by any registry): only its class literal is used.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

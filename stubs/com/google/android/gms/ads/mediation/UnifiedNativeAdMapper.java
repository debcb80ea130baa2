// Stand-in for the Google Mobile Ads SDK (not served by any registry): mediation internals that only the mediation kind of AdEventListener relays; nothing in the app creates them.
package com.google.android.gms.ads.mediation;

import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * Only stores the assets and flags it is given, and only the headline can be read back, unlike the
 * SDK's mapper, which has a getter for each asset.
 */
public class UnifiedNativeAdMapper {
    private String headline, body, callToAction, advertiser, store, price;
    private List<NativeAd.Image> images;
    private NativeAd.Image icon;
    private Double starRating;
    private Object mediaContent;
    private Bundle extras;
    private boolean overrideImpressionRecording, overrideClickHandling;

    public void setHeadline(String headline) { this.headline = headline; }

    public void setImages(List<NativeAd.Image> images) { this.images = images; }

    public void setBody(String body) { this.body = body; }

    public void setIcon(NativeAd.Image icon) { this.icon = icon; }

    public void setCallToAction(String callToAction) { this.callToAction = callToAction; }

    public void setAdvertiser(String advertiser) { this.advertiser = advertiser; }

    public void setStarRating(Double starRating) { this.starRating = starRating; }

    public void setStore(String store) { this.store = store; }

    public void setPrice(String price) { this.price = price; }

    public void zzd(Object mediaContent) { this.mediaContent = mediaContent; }

    public void zze(Bundle extras) { this.extras = extras; }

    public void setOverrideImpressionRecording(boolean value) { this.overrideImpressionRecording = value; }

    public void setOverrideClickHandling(boolean value) { this.overrideClickHandling = value; }

    public String getHeadline() { return headline; }
}

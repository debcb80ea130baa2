// Stand-in for the Google Mobile Ads SDK (not served by any registry): a view whose every load ends in "no fill".
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stores its unit id, size and listener; loadAd posts a no-fill failure to the listener set at
 * call time, and does nothing when none is set. Unlike the SDK, it never shows a banner, and pause
 * and resume do nothing.
 */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest request) {
        AdListener listener = adListener;
        if (listener != null) {
            MobileAds.failLater(() -> listener.onAdFailedToLoad(MobileAds.noFill()));
        }
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {
        adListener = null;
    }
}

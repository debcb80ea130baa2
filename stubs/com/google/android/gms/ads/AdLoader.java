// Stand-in for the Google Mobile Ads SDK (not served by any registry): native loads end in "no fill".
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

/**
 * Every load posts a no-fill failure to the builder's AdListener on the main thread, unlike the
 * SDK, which requests ads; loadAds ignores its count, and the native listener and options are
 * dropped.
 */
public class AdLoader {
    private final AdListener adListener;
    private boolean loading;

    AdLoader(Builder builder) {
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        MobileAds.failLater(() -> {
            loading = false;
            if (adListener != null) {
                adListener.onAdFailedToLoad(MobileAds.noFill());
            }
        });
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        loadAd(request);
    }

    public boolean isLoading() {
        return loading;
    }

    public static class Builder {
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

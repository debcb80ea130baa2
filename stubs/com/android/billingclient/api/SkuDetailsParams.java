// Stand-in for Google Play Billing (not served by any registry).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
    private final String skuType;
    private final List<String> skus;

    SkuDetailsParams(String skuType, List<String> skus) {
        this.skuType = skuType;
        this.skus = skus;
    }

    public String getSkuType() {
        return skuType;
    }

    public List<String> getSkusList() {
        return skus;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String skuType;
        private List<String> skus = new ArrayList<>();

        public Builder setType(String skuType) {
            this.skuType = skuType;
            return this;
        }

        public Builder setSkusList(List<String> skus) {
            this.skus = new ArrayList<>(skus);
            return this;
        }

        /**
         * An unset SKU type passes on as null here, whereas the Play Billing library's build
         * throws IllegalArgumentException.
         */
        public SkuDetailsParams build() {
            return new SkuDetailsParams(skuType, skus);
        }
    }
}

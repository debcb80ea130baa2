// Stand-in for the UXCam session-recording SDK (not served by any registry).
package com.uxcam.datamodel;

public final class UXConfig {
    public final String appKey;
    public final boolean enableIntegrationLogging;
    public final boolean enableAutomaticScreenNameTagging;

    UXConfig(Builder builder) {
        this.appKey = builder.appKey;
        this.enableIntegrationLogging = builder.enableIntegrationLogging;
        this.enableAutomaticScreenNameTagging = builder.enableAutomaticScreenNameTagging;
    }

    public static final class Builder {
        private final String appKey;
        private boolean enableIntegrationLogging;
        private boolean enableAutomaticScreenNameTagging;

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        public Builder enableIntegrationLogging(boolean value) {
            this.enableIntegrationLogging = value;
            return this;
        }

        public Builder enableAutomaticScreenNameTagging(boolean value) {
            this.enableAutomaticScreenNameTagging = value;
            return this;
        }

        public UXConfig build() {
            return new UXConfig(this);
        }
    }
}

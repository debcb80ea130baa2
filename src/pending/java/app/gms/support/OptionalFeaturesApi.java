/*
 * Reports a caller-supplied Feature array to Play services as the optional features.
 * getOptionalFeatures returns that same array; reading ModuleFeatures.FEATURES does not change the
 * result.
 */
package app.gms.support;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeaturesApi implements OptionalModuleApi {
    public final Feature[] features;

    public OptionalFeaturesApi(Feature[] features) {
        this.features = features;
    }

    @Override // com.google.android.gms.common.api.OptionalModuleApi
    public final Feature[] getOptionalFeatures() {
        Feature[] allFeatures = ModuleFeatures.FEATURES;
        return this.features;
    }
}

/*
 * Returns the single shared serializer for NativeAdScreen.
 */
package veltelix.app.models;

public final class NativeAdScreenCompanion {

    public final kotlinx.serialization.KSerializer<NativeAdScreen> serializer() {
        return NativeAdScreenSerializer.INSTANCE;
    }
}

package veltelix.app.models;

public final class NativeAdScreenCompanion {

    /**
     * Returns the single shared serializer; no serializer is created per call.
     */
    public final eb.b_2 serializer() {
        return NativeAdScreenSerializer.INSTANCE;
    }
}

package app.dictionary;

public final class LicenseCompanion {
    /**
     * Returns the shared serializer, so every caller gets the same instance.
     */
    public final eb.b_2 serializer() {
        return LicenseSerializer.instance;
    }
}

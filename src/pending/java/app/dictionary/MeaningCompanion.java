package app.dictionary;

public final class MeaningCompanion {
    /**
     * Returns the shared serializer instance.
     */
    public final eb.b_2 serializer() {
        return MeaningSerializer.instance;
    }
}

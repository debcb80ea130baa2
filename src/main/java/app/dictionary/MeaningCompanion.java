/*
 * Returns the shared MeaningSerializer instance used to serialize Meaning.
 */
package app.dictionary;

public final class MeaningCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return MeaningSerializer.instance;
    }
}

/*
 * Exposes the shared WordResponseSerializer instance as WordResponse's serializer.
 */
package app.dictionary;

import kotlinx.serialization.KSerializer;

public final class WordResponseCompanion {
    public final KSerializer<WordResponse> serializer() {
        return WordResponseSerializer.INSTANCE;
    }
}

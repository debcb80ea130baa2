/*
 * Exposes the shared DefinitionSerializer instance as Definition's serializer.
 */
package app.dictionary;

import kotlinx.serialization.KSerializer;

public final class DefinitionCompanion {
    public final KSerializer<Definition> serializer() {
        return DefinitionSerializer.INSTANCE;
    }
}

/*
 * Hands out the shared PhoneticSerializer instance as Phonetic's serializer.
 */
package app.dictionary;

public final class PhoneticCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PhoneticSerializer.INSTANCE;
    }
}

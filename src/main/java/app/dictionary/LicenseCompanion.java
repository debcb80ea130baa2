/*
 * Returns the shared LicenseSerializer instance used to serialize License.
 */
package app.dictionary;

public final class LicenseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return LicenseSerializer.instance;
    }
}

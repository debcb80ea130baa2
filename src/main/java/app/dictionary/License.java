/*
 * Serializable license record with an optional name and url, built by its serializer from a
 * presence mask. Equality, hash and text form all use both fields, and either field may be null.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;

@kotlinx.serialization.Serializable
public final class License {
    public static final LicenseCompanion Companion = new LicenseCompanion();
    public final String name;
    public final String url;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof License)) {
            return false;
        }
        License license = (License) obj;
        if (!Intrinsics.areEqual(this.name, license.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, license.url);
    }

    public final int hashCode() {
        String str = this.name;
        // A null field counts as 0, so a license with both fields null hashes to 0.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.url;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return new StringBuilder("License(name=").append(this.name).append(", url=").append(this.url).append(")").toString();
    }

    /**
     * Bit 1 of the mask marks name as present and bit 2 marks url; a clear bit stores null and
     * ignores the passed value. For example, mask 2 with ("a", "b") gives name null and url "b".
     */
    public License(int i, String str, String str2) {
        if ((i & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 2) == 0) {
            this.url = null;
        } else {
            this.url = str2;
        }
    }
}

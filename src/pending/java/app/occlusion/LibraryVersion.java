/*
 * Immutable pair of a library name and its version, with field-by-field equality, a matching hash
 * and a readable text form.
 */
package app.occlusion;

import util.StringUtils;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is null-checked; a null version throws NullPointerException from the
        // constructor.
        if (version != null) {
            this.version = version;
            return;
        }
        throw new NullPointerException("Null version");
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LibraryVersion) {
            object = (LibraryVersion)object;
            if (this.libraryName.equals(((LibraryVersion)object).libraryName) && this.version.equals(((LibraryVersion)object).version)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes each field's hash with the constant 1000003 by multiplication and XOR, so equal
        // pairs give equal hashes.
        return (1000003 ^ this.libraryName.hashCode()) * 1000003 ^ this.version.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("LibraryVersion{libraryName=");
        stringBuilder.append(this.libraryName);
        stringBuilder.append(", version=");
        // The helper is given the version and the closing brace to finish the text.
        return StringUtils.appendAndBuild(stringBuilder, this.version, "}");
    }
}

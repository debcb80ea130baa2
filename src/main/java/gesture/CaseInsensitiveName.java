/*
 * Holds a string reported as kind 1 and makes equality and hashing ignore letter case, so values
 * that differ only in case match as map keys.
 */
package gesture;

public final class CaseInsensitiveName implements ValueSource {
    public final String value;

    public CaseInsensitiveName(String str) {
        this.value = str;
    }

    @Override
    public final int getKind() {
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CaseInsensitiveName && ((CaseInsensitiveName) obj).value.equalsIgnoreCase(this.value)) {
            return true;
        }
        return super.equals(obj);
    }

    @Override
    public final String getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int h = 0;
        for (int i = 0; i < this.value.length(); ) {
            int cp = this.value.codePointAt(i);
            // Folding each code point to upper case and then to lower case mirrors the comparison
            // equalsIgnoreCase makes, so "Home" and "HOME" hash alike.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            i += Character.charCount(cp);
        }
        return h;
    }
}

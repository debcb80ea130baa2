package component;

import com.google.android.gms.common.internal.Objects;

public final class EmptyKey {
    // Every instance carries the same values, so any two are equal.
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof EmptyKey;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all equal instances hashing alike, as equals requires.
        return Objects.hashCode(new Object[]{false, false});
    }
}

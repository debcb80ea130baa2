package util;

/** Small helpers that generated data classes share for their hashCode. */
public final class IteratorError {
    private IteratorError() {
    }

    /** Adds the string's hash to the running hash, then multiplies by the factor. */
    public static int mixHash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}

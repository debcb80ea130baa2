/*
 * One-bit flag reader. decode tests only the bit at offset and ignores the stored width.
 */
package app.core;

public final class BooleanFlagField extends BitField {
    public BooleanFlagField(int offset, int bitWidth) {
        super(offset, bitWidth);
    }

    public final Boolean decode(int flags) {
        return Boolean.valueOf((flags & (1 << this.offset)) != 0);
    }
}

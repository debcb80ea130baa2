/*
 * Describes a run of bits in a packed int by offset and width. next chains one-bit boolean fields
 * onto a given field: for example, offset 2 and width 3 give offset 5.
 */
package app.core;

public abstract class BitField {
    public final int bitWidth;
    public final int offset;

    public BitField(int offset, int bitWidth) {
        this.offset = offset;
        this.bitWidth = bitWidth;
    }

    public static BooleanFlagField next(BitField bitField) {
        return new BooleanFlagField(bitField.offset + bitField.bitWidth, 1);
    }

    public static BooleanFlagField createFirst() {
        return new BooleanFlagField(0, 1);
    }
}

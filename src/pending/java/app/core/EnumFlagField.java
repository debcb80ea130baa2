/*
 * Bit field whose value selects one of a fixed array of entries. Its width is the bit length of
 * the highest array index. decode masks the field out of the flags and returns the first entry
 * whose getNumber matches, or null if none does.
 */
package app.core;

import sa.o_2;

public final class EnumFlagField extends BitField {
    public final o_2[] entries;

    public EnumFlagField(int offset, o_2[] entries) {
        super(offset, bitWidthFor(entries));
        this.entries = entries;
    }

    // Number of bits needed to store the highest entry index.
    private static int bitWidthFor(o_2[] entries) {
        if (!(entries != null)) {
            throw new IllegalArgumentException("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
        }
        Class<?> cls = entries.getClass();
        int maxIndex = entries.length - 1;
        // A single entry still needs one bit. Five entries give maxIndex 4, whose highest set bit
        // is 2, so the width is 3. The width depends on the array index, not on getNumber.
        if (maxIndex == 0) {
            return 1;
        }
        for (int bit = 31; bit >= 0; bit--) {
            if (((1 << bit) & maxIndex) != 0) {
                return bit + 1;
            }
        }
        throw new IllegalStateException("Empty enum: " + cls);
    }

    public final Object decode(int flags) {
        o_2 entry;
        // With offset 2, width 3 and flags 0b10100, the mask is 0b11100, so number is 5.
        int number = (flags & (((1 << this.bitWidth) - 1) << this.offset)) >> this.offset;
        o_2[] allEntries = this.entries;
        int length = allEntries.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                entry = null;
                break;
            }
            entry = allEntries[index];
            if (entry.getNumber() == number) {
                break;
            }
            index++;
        }
        return entry;
    }
}

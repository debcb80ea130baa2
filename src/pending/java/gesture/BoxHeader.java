/*
 * In kind 1, this is a growable bit set built from a chain of 64-bit words: an index below 64 is
 * handled here, otherwise it is passed to overflow as i - 64. Inserting shifts later bits up and
 * carries bit 63 into the next word. Removing shifts them down and pulls the next word's bit 0
 * into bit 63, so indices stay contiguous across words. getBit, setBit, insertBit and removeBit
 * allocate overflow on demand, while clearBit and rank do not. The bit methods cast overflow to
 * BoxHeader, so they fit only kind 1.
 */
package gesture;

import runtime.Intrinsics;
import stream.DataSource;

/**
 * Either names a box (kind 0), wraps a data source (kind 2) or acts as a bit set
 * (kind 1) that chains a further instance in {@code overflow} for bits past 63.
 */
public final class BoxHeader {
    public final int kind;
    public Object overflow;
    public long bits;

    public void clearAll() {
        this.bits = 0L;
        if (((BoxHeader) this.overflow) != null) {
            ((BoxHeader) this.overflow).clearAll();
        }
    }

    public void insertBit(int i, boolean z) {
        if (i >= 64) {
            allocateOverflow();
            ((BoxHeader) this.overflow).insertBit(i - 64, z);
        } else {
            long bits = this.bits;
            boolean carry = (0x8000000000000000L & bits) != 0L;
            // Example: for bits 0b1011 and i 2, the mask is 0b11 and the upper part 0b1000 shifts
            // to 0b10000, giving 0b10011 before bit 2 is written; inserting true yields 0b10111.
            long mask = (1L << i) - 1L;
            this.bits = ((bits & ~mask) << 1) | (bits & mask);
            if (z) {
                setBit(i);
            } else {
                clearBit(i);
            }
            // The highest bit shifted out moves into the next instance.
            if (carry || ((BoxHeader) this.overflow) != null) {
                allocateOverflow();
                ((BoxHeader) this.overflow).insertBit(0, carry);
            }
        }
    }

    public boolean removeBit(int i) {
        if (i >= 64) {
            allocateOverflow();
            return ((BoxHeader) this.overflow).removeBit(i - 64);
        }
        long mask = 1L << i;
        long bits = this.bits;
        boolean wasSet = (bits & mask) != 0L;
        long cleared = bits & ~mask;
        this.bits = cleared;
        long lower = mask - 1L;
        // Bits above i move down one place while bits below i stay put. The rotation wraps only a
        // zero into bit 63, which the next word's bit 0 then refills. Example: 0b1110 with i 1
        // gives 0b110.
        this.bits = (cleared & lower) | Long.rotateRight(~lower & cleared, 1);
        if (((BoxHeader) this.overflow) != null) {
            if (((BoxHeader) this.overflow).getBit(0)) {
                setBit(63);
            }
            ((BoxHeader) this.overflow).removeBit(0);
        }
        return wasSet;
    }

    public void clearBit(int i) {
        if (i >= 64) {
            if (((BoxHeader) this.overflow) == null) {
                return;
            }
            ((BoxHeader) this.overflow).clearBit(i - 64);
            return;
        }
        this.bits &= ~(1L << i);
    }

    /**
     * Counts set bits at indices below i across the whole chain; for example, bits 0b1011 with i 3
     * gives 2.
     */
    public int rank(int i) {
        if (((BoxHeader) this.overflow) == null) {
            // Java masks shift counts to six bits, so 1L << 64 would give a mask of 0; the whole
            // word is counted directly instead.
            if (i >= 64) {
                return Long.bitCount(this.bits);
            }
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        }
        if (i < 64) {
            return Long.bitCount(this.bits & ((1L << i) - 1L));
        }
        return ((BoxHeader) this.overflow).rank(i - 64) + Long.bitCount(this.bits);
    }

    public void allocateOverflow() {
        if (((BoxHeader) this.overflow) != null) {
            return;
        }
        this.overflow = new BoxHeader();
    }

    public boolean getBit(int i) {
        if (i >= 64) {
            allocateOverflow();
            return ((BoxHeader) this.overflow).getBit(i - 64);
        }
        if ((this.bits & (1L << i)) != 0L) {
            return true;
        }
        return false;
    }

    public void setBit(int i) {
        if (i >= 64) {
            allocateOverflow();
            ((BoxHeader) this.overflow).setBit(i - 64);
        } else {
            this.bits |= 1L << i;
        }
    }

    public BoxHeader(String str) {
        this.kind = 0;
        this.overflow = str;
    }

    public BoxHeader(String str, int i) {
        this.kind = 0;
        this.bits = 0L;
        this.overflow = str;
    }

    public BoxHeader(DataSource value) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(value, "source");
        this.overflow = value;
        this.bits = 262144L;
    }

    public BoxHeader() {
        this.kind = 1;
        this.bits = 0L;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                if (this.overflow == null) {
                    return Long.toBinaryString(this.bits);
                }
                // Prints the chain highest word first, with each word's binary digits separated by
                // xx.
                return ((BoxHeader) this.overflow).toString() + "xx" + Long.toBinaryString(this.bits);
            default:
                return super.toString();
        }
    }
}

package veltelix.app.models;

import D9.j;

import ib.b0_2;

@eb.e_2
public final class NativeAdScreen {
    public static final NativeAdScreenCompanion Companion = new NativeAdScreenCompanion();
    public NativeAdScreen(String top, String btm) {
        this.top = top;
        this.btm = btm;
    }

    public final String top;
    public final String btm;

    /**
     * This constructor is used by deserialization. seen1 needs bits 0 and 1 set; for example, 2
     * (only btm) fails.
     */
    public NativeAdScreen(int seen1, String top, String btm) {
        // both properties are required
        if ((seen1 & 3) != 3) {
            b0_2.i(seen1, 3, NativeAdScreenSerializer.descriptor);
            // If the call above returns, throwing null raises NullPointerException, so no object
            // is built.
            throw null;
        }

        this.top = top;
        this.btm = btm;
    }

    @Override
    public final boolean equals(Object value) {
        if (this == value) {
            return true;
        } else if (!(value instanceof NativeAdScreen)) {
            return false;
        }

        return j.a(this.top, ((NativeAdScreen) value).top)
            && j.a(this.btm, ((NativeAdScreen) value).btm);
    }

    @Override
    public final int hashCode() {
        // Needs both fields non-null. For example, top "a" (97) and btm "b" (98) give 97 * 31 + 98
        // = 3105.
        int result = this.top.hashCode();
        result = result * 31 + this.btm.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "NativeAdScreen(top=" + this.top + ", btm=" + this.btm + ")";
    }
}

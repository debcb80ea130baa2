/*
 * Holds two required strings, top and btm, as an immutable value compared on both; its second
 * constructor, used by the serializer, throws unless a bitmask shows both were read.
 */
package veltelix.app.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class NativeAdScreen {
    public static final NativeAdScreenCompanion Companion = new NativeAdScreenCompanion();
    public NativeAdScreen(String top, String btm) {
        this.top = top;
        this.btm = btm;
    }

    public final String top;
    public final String btm;

    public NativeAdScreen(int seen1, String top, String btm) {
        // both properties are required
        if ((seen1 & 3) != 3) {
            // seen1 must have bits 0 and 1 set: a value of 1, only top read, fails here with a
            // missing-field error instead of building an instance.
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, NativeAdScreenSerializer.descriptor);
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

        return Intrinsics.areEqual(this.top, ((NativeAdScreen) value).top)
            && Intrinsics.areEqual(this.btm, ((NativeAdScreen) value).btm);
    }

    @Override
    public final int hashCode() {
        // Requires top and btm to be non-null, since hashCode is called on each directly; a null
        // one throws NullPointerException.
        int result = this.top.hashCode();
        result = result * 31 + this.btm.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "NativeAdScreen(top=" + this.top + ", btm=" + this.btm + ")";
    }
}

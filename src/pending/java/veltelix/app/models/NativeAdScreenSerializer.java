package veltelix.app.models;

import D9.j;

import gb.g_2;

import ib.C;
import ib.b0_2;
import ib.d0_2;
import ib.q0_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Element index 0 is "top" and index 1 is "btm". childSerializers, deserialize and serialize all
 * rely on this order.
 */
public final class NativeAdScreenSerializer implements C {
    public static final NativeAdScreenSerializer INSTANCE;
    public static final d0_2 descriptor;

    static {
        NativeAdScreenSerializer nativeAdScreenSerializer = new NativeAdScreenSerializer();
        INSTANCE = nativeAdScreenSerializer;
        // The element count 2 must equal the number of elements registered below.
        d0_2 pluginGeneratedSerialDescriptor =
                new d0_2("veltelix.app.models.NativeAdScreen", nativeAdScreenSerializer, 2);
        pluginGeneratedSerialDescriptor.l("top", false);
        pluginGeneratedSerialDescriptor.l("btm", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final eb.b_2[] childSerializers() {
        eb.b_2[] serializerArr = new eb.b_2[2];
        serializerArr[0] = q0_2.a;
        serializerArr[1] = q0_2.a;

        return serializerArr;
    }

    @Override
    public final g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final eb.b_2[] typeParametersSerializers() {
        return b0_2.b;
    }

    @Override
    public final Object deserialize(hb.c_2 decoder) {
        d0_2 serialDesc = descriptor;
        hb.a_2 beginStructure = decoder.b(serialDesc);
        String top = null;
        String btm = null;
        boolean reading = true;
        // bit 0: top was read, bit 1: btm was read
        int seen = 0;
        while (reading) {
            // The loop ends at -1. A repeated index overwrites the earlier value and leaves its
            // bit set. Any index other than 0 or 1 throws UnknownFieldException.
            int decodeElementIndex = beginStructure.m(serialDesc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                top = beginStructure.f(serialDesc, 0);
                seen |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                btm = beginStructure.f(serialDesc, 1);
                seen |= 2;
            }
        }

        beginStructure.c(serialDesc);
        // Presence is checked in the constructor. For example, if only top arrives, seen is 1, and
        // 1 & 3 is not 3.
        return new NativeAdScreen(seen, top, btm);
    }

    @Override
    public final void serialize(hb.d_2 encoder, Object value) {
        NativeAdScreen self = (NativeAdScreen) value;
        j.f(self, "value");
        d0_2 portable = descriptor;
        hb.b_2 compodsite = encoder.b(portable);
        compodsite.l(portable, 0, self.top);
        compodsite.l(portable, 1, self.btm);
        compodsite.c(portable);
    }

}

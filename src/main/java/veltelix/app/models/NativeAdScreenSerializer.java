/*
 * Converts NativeAdScreen to and from any kotlinx.serialization format as a structure of two
 * required string elements, top at index 0 and btm at index 1. One instance and one descriptor are
 * built once in the static block, and the descriptor's element order is the index order both
 * deserialize and serialize rely on. Decoding records which elements arrived in a bitmask and
 * hands it to the checking constructor of NativeAdScreen, so a missing element fails there rather
 * than here.
 */
package veltelix.app.models;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class NativeAdScreenSerializer implements GeneratedSerializer<NativeAdScreen> {
    public static final NativeAdScreenSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        NativeAdScreenSerializer nativeAdScreenSerializer = new NativeAdScreenSerializer();
        INSTANCE = nativeAdScreenSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("veltelix.app.models.NativeAdScreen", nativeAdScreenSerializer, 2);
        // addElement order fixes the indices, top 0 and btm 1; false marks each element as not
        // optional.
        pluginGeneratedSerialDescriptor.addElement("top", false);
        pluginGeneratedSerialDescriptor.addElement("btm", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        KSerializer<?>[] serializerArr = new KSerializer<?>[2];
        serializerArr[0] = StringSerializer.INSTANCE;
        serializerArr[1] = StringSerializer.INSTANCE;

        return serializerArr;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final NativeAdScreen deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        String top = null;
        String btm = null;
        boolean reading = true;
        // bit 0: top was read, bit 1: btm was read
        int seen = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure signal; elements may arrive in any order, and
            // each index read sets its own bit.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                top = beginStructure.decodeStringElement(serialDesc, 0);
                seen |= 1;
            } else if (decodeElementIndex != 1) {
                // Any index other than -1, 0 or 1 ends decoding with UnknownFieldException
                // carrying that index.
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                btm = beginStructure.decodeStringElement(serialDesc, 1);
                seen |= 2;
            }
        }

        beginStructure.endStructure(serialDesc);
        // With only top read, seen is 1 and the constructor throws a missing-field error; with
        // both read, seen is 3.
        return new NativeAdScreen(seen, top, btm);
    }

    @Override
    public final void serialize(Encoder encoder, NativeAdScreen value) {
        NativeAdScreen self = value;
        // Rejects a null value before anything is written; elements then go out in descriptor
        // order.
        Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor portable = descriptor;
        CompositeEncoder compodsite = encoder.beginStructure(portable);
        compodsite.encodeStringElement(portable, 0, self.top);
        compodsite.encodeStringElement(portable, 1, self.btm);
        compodsite.endStructure(portable);
    }

}

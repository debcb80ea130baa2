/*
 * Converts Phonetic values to and from any kotlinx.serialization format. The static block builds
 * the descriptor once, and every call shares it. deserialize reads the elements in whatever order
 * the decoder gives them and records each one it sees in a bitmask. It then hands that mask and
 * the four values to Phonetic's constructor. serialize writes an element only when it is non-null
 * or when the format asks for defaults, so null fields are normally left out and come back as
 * null.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for Phonetic: four optional nullable elements text (0), audio (1), sourceUrl (2) and
 * license (3).
 */
public final class PhoneticSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so it is already set when the block below
     * passes it to the descriptor. If the order were swapped, the descriptor would get null.
     */
    public static final PhoneticSerializer INSTANCE = new PhoneticSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The last argument, 4, is the element count and must match the four addElement calls that
        // follow.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary.Phonetic", INSTANCE, 4);
        // The true flag marks each element optional, so input without that key still decodes.
        serialDescriptor.addElement("text", true);
        serialDescriptor.addElement("audio", true);
        serialDescriptor.addElement("sourceUrl", true);
        serialDescriptor.addElement("license", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The array order follows the element indexes 0 to 3. Each serializer is wrapped as
        // nullable so an explicit null decodes.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LicenseSerializer.instance)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // There is one bit per element: text is 1, audio 2, sourceUrl 4 and license 8. For
        // example, input holding only text and license gives a mask of 1 | 8 = 9.
        int mask = 0;
        Object text = null;
        Object audio = null;
        Object sourceUrl = null;
        Object license = null;
        while (true) {
            // A result of -1 means no elements are left. A repeated index decodes again, with the
            // earlier value passed in as the old value, and sets the same bit.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                text = input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, text);
                mask |= 1;
            } else if (index == 1) {
                audio = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, audio);
                mask |= 2;
            } else if (index == 2) {
                sourceUrl = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, sourceUrl);
                mask |= 4;
            } else if (index == 3) {
                license = input.decodeNullableSerializableElement(desc, 3, LicenseSerializer.instance, license);
                mask |= 8;
            } else {
                // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the loop has consumed every element.
        input.endStructure(desc);
        // Elements that never appeared stay null, and their bits stay clear in the mask.
        return new Phonetic(mask, (String) text, (String) audio, (String) sourceUrl, (License) license);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Phonetic value = (Phonetic) obj;
        // A null value throws here, before beginStructure writes anything.
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // By default a null text is skipped entirely. A decode of that output then never sees
        // index 0 and leaves text null, so the round trip holds.
        if (output.shouldEncodeElementDefault(desc, 0) || value.text != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.text);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || value.audio != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.audio);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || value.sourceUrl != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.sourceUrl);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.license != null) {
            output.encodeNullableSerializableElement(desc, 3, LicenseSerializer.instance, value.license);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Phonetic has no type parameters, so the array is empty.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

/*
 * Converts WordResponse to and from kotlinx.serialization's encoder and decoder API using a
 * six-element descriptor whose order fixes each field's index and presence bit. Decoding gathers
 * fields in any order, marks each with bit 1 << index, and passes the mask to WordResponse's
 * constructor, which requires word, meanings and sourceUrls. Nested values go through
 * PhoneticSerializer, MeaningSerializer and LicenseSerializer, so each list is decoded element by
 * element through them. Encoding always writes the three required fields and leaves out null
 * optional ones unless the encoder asks for defaults.
 */
package app.dictionary;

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
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class WordResponseSerializer implements GeneratedSerializer {

    public static final WordResponseSerializer INSTANCE = new WordResponseSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element order here must match the indices used in deserialize, serialize and
        // childSerializers. The false flags for word, meanings and sourceUrls correspond to the
        // required mask 41 checked in WordResponse.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary.WordResponse", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("word", false);
        pluginGeneratedSerialDescriptor.addElement("phonetic", true);
        pluginGeneratedSerialDescriptor.addElement("phonetics", true);
        pluginGeneratedSerialDescriptor.addElement("meanings", false);
        pluginGeneratedSerialDescriptor.addElement("license", true);
        pluginGeneratedSerialDescriptor.addElement("sourceUrls", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers follow index order. phonetic, phonetics and license are wrapped as nullable
        // because their default is null, while meanings and sourceUrls are plain lists.
        return new KSerializer[]{stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(new kotlinx.serialization.internal.ArrayListSerializer(PhoneticSerializer.INSTANCE)), new kotlinx.serialization.internal.ArrayListSerializer(MeaningSerializer.instance), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(LicenseSerializer.instance), new kotlinx.serialization.internal.ArrayListSerializer(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Object phonetic = null;
        int i = 1;
        int mask = 0;
        Object license = null;
        Object sourceUrls = null;
        String word = null;
        Object phonetics = null;
        Object meanings = null;
        // i acts as the loop flag: it starts at 1 and drops to 0 when decodeElementIndex returns
        // -1 at the end of the structure.
        while (i != 0) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            switch (index) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    // Example trace: input with only word, meanings and sourceUrls sets bits 1, 8
                    // and 32, giving mask 41. That passes the constructor check, and phonetic,
                    // phonetics and license are left null.
                    word = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    phonetic = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, phonetic);
                    mask |= 2;
                    break;
                case 2:
                    // phonetics may be an explicit null in the input; the bit is still set, so the
                    // field ends up null either way.
                    phonetics = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, new kotlinx.serialization.internal.ArrayListSerializer(PhoneticSerializer.INSTANCE), phonetics);
                    mask |= 4;
                    break;
                case 3:
                    meanings = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new kotlinx.serialization.internal.ArrayListSerializer(MeaningSerializer.instance), meanings);
                    mask |= 8;
                    break;
                case 4:
                    license = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, LicenseSerializer.instance, license);
                    mask |= 16;
                    break;
                case 5:
                    sourceUrls = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 5, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), sourceUrls);
                    mask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 is rejected rather than skipped.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // A field never read stays null here. The constructor then either discards it through the
        // mask, or rejects the mask if the field is required.
        return new WordResponse(mask, word, (String) phonetic, (List) phonetics, (List) meanings, (License) license, (List) sourceUrls);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WordResponse value = (WordResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.word);
        // Optional fields are written when the encoder asks for defaults or the value is non-null.
        // A response holding only required fields therefore normally encodes as word, meanings and
        // sourceUrls.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.phonetic != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, value.phonetic);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || value.phonetics != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, new kotlinx.serialization.internal.ArrayListSerializer(PhoneticSerializer.INSTANCE), value.phonetics);
        }
        // meanings and sourceUrls are written unconditionally, which matches their required status
        // when read back.
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new kotlinx.serialization.internal.ArrayListSerializer(MeaningSerializer.instance), value.meanings);
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || value.license != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, LicenseSerializer.instance, value.license);
        }
        compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 5, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), value.sourceUrls);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // WordResponse has no type parameters, so no type-argument serializers are supplied.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

/*
 * Converts Definition to and from kotlinx.serialization's encoder and decoder API using a
 * four-element descriptor whose element order fixes each field's index and presence bit. Decoding
 * reads elements in whatever order the format yields, records each index it sees in a bitmask, and
 * hands the mask to Definition's constructor, which applies defaults and rejects a missing
 * definition. Encoding always writes definition and leaves out example and the lists when they
 * equal their defaults, unless the encoder asks for defaults.
 */
package app.dictionary;

import kotlin.collections.EmptyList;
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

public final class DefinitionSerializer implements GeneratedSerializer {

    public static final DefinitionSerializer INSTANCE = new DefinitionSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The second argument to addElement marks an element as optional; only definition is
        // required, which matches the bit-1 check in Definition's constructor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary.Definition", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("definition", false);
        pluginGeneratedSerialDescriptor.addElement("example", true);
        pluginGeneratedSerialDescriptor.addElement("synonyms", true);
        pluginGeneratedSerialDescriptor.addElement("antonyms", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Serializers are listed in element index order: a plain string for definition, a nullable
        // string for example, and string-list serializers for synonyms and antonyms.
        return new KSerializer[]{stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), new kotlinx.serialization.internal.ArrayListSerializer(stringSerializer), new kotlinx.serialization.internal.ArrayListSerializer(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        Object example = null;
        boolean reading = true;
        Object synonyms = null;
        Object antonyms = null;
        String definition = null;
        int mask = 0;
        // Loops until decodeElementIndex returns -1, the end-of-structure signal. Index n sets bit
        // 1 << n, so input holding only definition and antonyms yields mask 1 | 8 = 9.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                definition = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                // The value decoded so far is passed back as the previous value, so a repeated key
                // is simply decoded again and its bit set again, with no error here.
                example = compositeDecoder.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, example);
                mask |= 2;
            } else if (index == 2) {
                synonyms = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), synonyms);
                mask |= 4;
            } else {
                if (index != 3) {
                    // Any index beyond the four known elements aborts decoding instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
                antonyms = compositeDecoder.decodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), antonyms);
                mask |= 8;
            }
        }
        // endStructure is called after the last element is read and before the Definition is
        // built.
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Passing the mask hands default filling and the required-field check to Definition; a
        // mask without bit 1 throws there, not here.
        return new Definition(mask, definition, (String) example, (List) synonyms, (List) antonyms);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Definition value = (Definition) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        compositeEncoder.encodeStringElement(pluginGeneratedSerialDescriptor, 0, value.definition);
        // An optional element is written only when the encoder asks for defaults or the value
        // differs from its default, so a null example is normally left out.
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || value.example != null) {
            compositeEncoder.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, value.example);
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        boolean shouldEncode = compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2);
        List<String> list = value.synonyms;
        // The check uses List equality, so any empty synonyms list, not only EmptyList, counts as
        // the default and is skipped; on decoding it comes back as EmptyList.
        if (shouldEncode || !Intrinsics.areEqual(list, emptyList)) {
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 2, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), list);
        }
        if (compositeEncoder.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || !Intrinsics.areEqual(value.antonyms, emptyList)) {
            compositeEncoder.encodeSerializableElement(pluginGeneratedSerialDescriptor, 3, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), value.antonyms);
        }
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

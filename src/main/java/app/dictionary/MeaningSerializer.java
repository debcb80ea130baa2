/*
 * Converts Meaning to and from kotlinx.serialization formats through a four-element descriptor in
 * which partOfSpeech and definitions are required and synonyms and antonyms are optional.
 * deserialize collects elements into locals and sets one mask bit per element seen, 1, 2, 4 and 8.
 * The Meaning constructor then throws if either required bit is missing and fills absent lists
 * with the empty list. serialize always writes the two required elements. It writes each optional
 * list only when it differs from the empty list or defaults are requested.
 */
package app.dictionary;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class MeaningSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final MeaningSerializer instance;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        MeaningSerializer meaningSerializer = new MeaningSerializer();
        instance = meaningSerializer;
        // The count 4 must match the addElement calls below; their order fixes indices 0 to 3,
        // which every method in this class uses.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary.Meaning", meaningSerializer, 4);
        // false marks partOfSpeech and definitions as required, while true marks synonyms and
        // antonyms as optional.
        serialDescriptor.addElement("partOfSpeech", false);
        serialDescriptor.addElement("definitions", false);
        serialDescriptor.addElement("synonyms", true);
        serialDescriptor.addElement("antonyms", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // The order matches the element indices: a string, a list of Definition, and two lists of
        // strings; none of them is wrapped as nullable.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, new kotlinx.serialization.internal.ArrayListSerializer(DefinitionSerializer.INSTANCE), new kotlinx.serialization.internal.ArrayListSerializer(stringSerializer), new kotlinx.serialization.internal.ArrayListSerializer(stringSerializer)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        String partOfSpeech = null;
        boolean reading = true;
        int i = 0;
        Object definitions = null;
        Object synonyms = null;
        Object antonyms = null;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // decodeStringElement returns a non-null String, so partOfSpeech is set whenever
                // bit 1 is.
                partOfSpeech = input.decodeStringElement(desc, 0);
                i |= 1;
            } else if (index == 1) {
                definitions = input.decodeSerializableElement(desc, 1, new kotlinx.serialization.internal.ArrayListSerializer(DefinitionSerializer.INSTANCE), definitions);
                i |= 2;
            } else if (index == 2) {
                synonyms = input.decodeSerializableElement(desc, 2, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), synonyms);
                i |= 4;
            } else {
                if (index != 3) {
                    // Any index beyond the four declared elements is rejected instead of being
                    // ignored.
                    throw new UnknownFieldException(index);
                }
                antonyms = input.decodeSerializableElement(desc, 3, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), antonyms);
                i |= 8;
            }
        }
        input.endStructure(desc);
        // With only partOfSpeech and definitions present the mask is 3, which passes the
        // constructor's check; with definitions missing it is 1, and the constructor throws.
        return new Meaning(i, partOfSpeech, (List) definitions, (List) synonyms, (List) antonyms);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        Meaning value = (Meaning) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The required elements are written unconditionally, with no default check.
        output.encodeStringElement(serialDesc, 0, value.partOfSpeech);
        output.encodeSerializableElement(serialDesc, 1, new kotlinx.serialization.internal.ArrayListSerializer(DefinitionSerializer.INSTANCE), value.definitions);
        boolean encodeSynonyms = output.shouldEncodeElementDefault(serialDesc, 2);
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        List list = value.synonyms;
        // A list equal to kotlin.collections.EmptyList.INSTANCE is left out unless shouldEncodeElementDefault is true. This round-trips
        // because the constructor restores kotlin.collections.EmptyList.INSTANCE when the element is absent.
        if (encodeSynonyms || !Intrinsics.areEqual(list, emptyList)) {
            output.encodeSerializableElement(serialDesc, 2, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), list);
        }
        boolean encodeAntonyms = output.shouldEncodeElementDefault(serialDesc, 3);
        List list2 = value.antonyms;
        if (encodeAntonyms || !Intrinsics.areEqual(list2, emptyList)) {
            output.encodeSerializableElement(serialDesc, 3, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), list2);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // Meaning has no type parameters, so no serializers are supplied for them.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

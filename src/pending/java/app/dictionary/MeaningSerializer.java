package app.dictionary;

import ib.b0_2;
import ib.d0_2;
import ib.q0_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for Meaning. partOfSpeech and definitions are required; synonyms and antonyms are
 * optional.
 */
public final class MeaningSerializer implements ib.C {
    public static final MeaningSerializer instance;
    public static final d0_2 descriptor;

    static {
        MeaningSerializer meaningSerializer = new MeaningSerializer();
        instance = meaningSerializer;
        d0_2 serialDescriptor = new d0_2("com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary.Meaning", meaningSerializer, 4);
        // false marks the element required; the Meaning constructor enforces this through its mask
        // check.
        serialDescriptor.l("partOfSpeech", false);
        serialDescriptor.l("definitions", false);
        serialDescriptor.l("synonyms", true);
        serialDescriptor.l("antonyms", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final eb.b_2[] childSerializers() {
        q0_2 stringSerializer = q0_2.a;
        return new eb.b_2[]{stringSerializer, new ib.c_2(DefinitionSerializer.INSTANCE, 0), new ib.c_2(stringSerializer, 0), new ib.c_2(stringSerializer, 0)};
    }

    @Override
    public final Object deserialize(hb.c_2 decoder) {
        d0_2 desc = descriptor;
        hb.a_2 input = decoder.b(desc);
        String partOfSpeech = null;
        boolean reading = true;
        // Bit mask of elements seen: 1 = partOfSpeech, 2 = definitions, 4 = synonyms, 8 =
        // antonyms.
        int i = 0;
        Object definitions = null;
        Object synonyms = null;
        Object antonyms = null;
        while (reading) {
            int index = input.m(desc);
            // -1 means there are no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                partOfSpeech = input.f(desc, 0);
                i |= 1;
            } else if (index == 1) {
                definitions = input.E(desc, 1, new ib.c_2(DefinitionSerializer.INSTANCE, 0), definitions);
                i |= 2;
            } else if (index == 2) {
                synonyms = input.E(desc, 2, new ib.c_2(q0_2.a, 0), synonyms);
                i |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0..3 is rejected.
                    throw new UnknownFieldException(index);
                }
                antonyms = input.E(desc, 3, new ib.c_2(q0_2.a, 0), antonyms);
                i |= 8;
            }
        }
        input.c(desc);
        // A missing required element is caught in the Meaning constructor, not here.
        return new Meaning(i, partOfSpeech, (List) definitions, (List) synonyms, (List) antonyms);
    }

    @Override
    public final gb.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(hb.d_2 encoder, Object obj) {
        Meaning value = (Meaning) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        d0_2 serialDesc = descriptor;
        hb.b_2 output = encoder.b(serialDesc);
        // The two required elements are always written.
        output.l(serialDesc, 0, value.partOfSpeech);
        output.j(serialDesc, 1, new ib.c_2(DefinitionSerializer.INSTANCE, 0), value.definitions);
        boolean encodeSynonyms = output.o(serialDesc);
        q9.x_2 emptyList = q9.x_2.b;
        List list = value.synonyms;
        // A list equal to q9.x_2.b is left out unless output.o(...) is true. This round-trips
        // because the constructor restores q9.x_2.b when the element is absent.
        if (encodeSynonyms || !Intrinsics.areEqual(list, emptyList)) {
            output.j(serialDesc, 2, new ib.c_2(q0_2.a, 0), list);
        }
        boolean encodeAntonyms = output.o(serialDesc);
        List list2 = value.antonyms;
        if (encodeAntonyms || !Intrinsics.areEqual(list2, emptyList)) {
            output.j(serialDesc, 3, new ib.c_2(q0_2.a, 0), list2);
        }
        output.c(serialDesc);
    }

    @Override
    public final eb.b_2[] typeParametersSerializers() {
        return b0_2.b;
    }
}

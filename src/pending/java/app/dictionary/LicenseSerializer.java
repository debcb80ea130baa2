package app.dictionary;

import ib.b0_2;
import ib.d0_2;
import ib.q0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for License. It has two optional nullable string elements: name (index 0) and url
 * (index 1).
 */
public final class LicenseSerializer implements ib.C {
    public static final LicenseSerializer instance;
    public static final d0_2 descriptor;

    static {
        LicenseSerializer licenseSerializer = new LicenseSerializer();
        instance = licenseSerializer;
        d0_2 serialDescriptor = new d0_2("com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary.License", licenseSerializer, 2);
        // true marks the element optional, so input may leave it out.
        serialDescriptor.l("name", true);
        serialDescriptor.l("url", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final eb.b_2[] childSerializers() {
        q0_2 stringSerializer = q0_2.a;
        // Both child serializers are nullable string serializers, which allows null values.
        return new eb.b_2[]{Hb.d_2.s(stringSerializer), Hb.d_2.s(stringSerializer)};
    }

    @Override
    public final Object deserialize(hb.c_2 decoder) {
        d0_2 desc = descriptor;
        hb.a_2 input = decoder.b(desc);
        boolean reading = true;
        // Bit mask of elements seen: 1 = name, 2 = url. License uses it to pick which fields to
        // keep.
        int i = 0;
        Object name = null;
        Object url = null;
        while (reading) {
            int index = input.m(desc);
            // -1 means there are no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = input.z(desc, 0, q0_2.a, name);
                i |= 1;
            } else {
                if (index != 1) {
                    // Any index other than 0 or 1 is rejected, not skipped.
                    throw new UnknownFieldException(index);
                }
                url = input.z(desc, 1, q0_2.a, url);
                i |= 2;
            }
        }
        input.c(desc);
        return new License(i, (String) name, (String) url);
    }

    @Override
    public final gb.g_2 getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(hb.d_2 encoder, Object obj) {
        License value = (License) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        d0_2 serialDesc = descriptor;
        hb.b_2 output = encoder.b(serialDesc);
        boolean encodeName = output.o(serialDesc);
        String str = value.name;
        // A null value is left out unless output.o(...) is true.
        if (encodeName || str != null) {
            output.m(serialDesc, 0, q0_2.a, str);
        }
        boolean encodeUrl = output.o(serialDesc);
        String str2 = value.url;
        if (encodeUrl || str2 != null) {
            output.m(serialDesc, 1, q0_2.a, str2);
        }
        output.c(serialDesc);
    }

    @Override
    public final eb.b_2[] typeParametersSerializers() {
        return b0_2.b;
    }
}

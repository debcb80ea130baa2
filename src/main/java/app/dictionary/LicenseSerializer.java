/*
 * Converts License to and from kotlinx.serialization formats through a two-element descriptor in
 * which name and url are both optional. deserialize reads elements in whatever order the decoder
 * yields them and records each one in a presence mask. It passes that mask to the License
 * constructor, which turns missing fields into null. serialize writes a field only when it is
 * non-null or the encoder asks for defaults. The single instance and its descriptor are built
 * together in the static block.
 */
package app.dictionary;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class LicenseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final LicenseSerializer instance;
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        LicenseSerializer licenseSerializer = new LicenseSerializer();
        instance = licenseSerializer;
        // The element count 2 must match the two addElement calls below; the true flags make both
        // elements optional, so input lacking them still decodes.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary.License", licenseSerializer, 2);
        serialDescriptor.addElement("name", true);
        serialDescriptor.addElement("url", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Both elements use nullable string serializers, so explicit nulls in the input decode to
        // null fields.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        int i = 0;
        Object name = null;
        Object url = null;
        while (reading) {
            // -1 is the decoder's end-of-structure signal; indices 0 and 1 follow the addElement
            // order in the static block.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier value is passed in, so a repeated key replaces it.
                name = input.decodeNullableSerializableElement(desc, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, name);
                i |= 1;
            } else {
                if (index != 1) {
                    // Any index beyond the two declared elements is rejected instead of being
                    // ignored.
                    throw new UnknownFieldException(index);
                }
                url = input.decodeNullableSerializableElement(desc, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, url);
                i |= 2;
            }
        }
        input.endStructure(desc);
        // For input holding only url "u" the mask is 2, so the result has name null and url "u".
        return new License(i, (String) name, (String) url);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        License value = (License) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDesc);
        boolean encodeName = output.shouldEncodeElementDefault(serialDesc, 0);
        String str = value.name;
        // A null value is left out unless shouldEncodeElementDefault is true.
        if (encodeName || str != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, str);
        }
        boolean encodeUrl = output.shouldEncodeElementDefault(serialDesc, 1);
        String str2 = value.url;
        if (encodeUrl || str2 != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, str2);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // License has no type parameters, so no serializers are supplied for them.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}

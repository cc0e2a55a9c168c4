/*
 * Converts Names to and from kotlinx.serialization formats as a structure with two optional
 * nullable strings: nameLocale at index 0 and name at index 1. Deserialization collects the
 * elements in whatever order the decoder reports them, notes each one in a bit mask, and then
 * assigns both fields on a new Names. Serialization writes each string that is non-null, or both
 * when the format asks for defaults. ClassificationsSerializer reaches this serializer through the
 * list serializer in Classifications.serializers.
 */
package app.nearplaces.model;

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
import kotlinx.serialization.internal.StringSerializer;

public final class NamesSerializer implements GeneratedSerializer {

    public static final NamesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Both string elements are wrapped as nullable, so an explicit null decodes for either
        // one.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // A local copy of the shared descriptor, passed to every decoder call below.
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(generatedDescriptor);
        decoderBeginStructure.decodeSequentially();
        String nameLocale = null;
        String name = null;
        boolean reading = true;
        // bit i is set once element i has been read
        int elementIndex = 0;
        while (reading) {
            // Returns -1 once the structure ends. Any index other than 0 or 1 throws
            // UnknownFieldException.
            int decodeElementIndex = decoderBeginStructure.decodeElementIndex(generatedDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                nameLocale = (String) decoderBeginStructure.decodeNullableSerializableElement(generatedDescriptor, 0, StringSerializer.INSTANCE, nameLocale);
                elementIndex |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // A null read here still sets bit 2, so the field is assigned that null below.
                name = (String) decoderBeginStructure.decodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, name);
                elementIndex |= 2;
            }
        }
        decoderBeginStructure.endStructure(generatedDescriptor);
        Names value = new Names();
        // Example: input with only name sets the mask to 2, so nameLocale is null and name holds
        // the decoded text.
        if ((elementIndex & 1) == 0) {
            value.nameLocale = null;
        } else {
            value.nameLocale = nameLocale;
        }
        // An absent name key gives null, so an empty structure decodes to a Names with both fields
        // null.
        if ((elementIndex & 2) == 0) {
            value.name = null;
        } else {
            value.name = name;
        }
        return value;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Names names = (Names) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(names, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(generatedDescriptor);
        // Each string is skipped when it is null, unless shouldEncodeElementDefault(...) returns true. An omitted key
        // decodes back to the same null.
        if (encoderBeginStructure.shouldEncodeElementDefault(generatedDescriptor, 0) || names.nameLocale != null) {
            encoderBeginStructure.encodeNullableSerializableElement(generatedDescriptor, 0, StringSerializer.INSTANCE, names.nameLocale);
        }
        if (encoderBeginStructure.shouldEncodeElementDefault(generatedDescriptor, 1) || names.name != null) {
            // Written through the nullable path, so a forced default writes an explicit null.
            encoderBeginStructure.encodeNullableSerializableElement(generatedDescriptor, 1, StringSerializer.INSTANCE, names.name);
        }
        encoderBeginStructure.endStructure(generatedDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        NamesSerializer namesSerializer = new NamesSerializer();
        INSTANCE = namesSerializer;
        // The element count 2 must match the two addElement calls and the indices used above.
        PluginGeneratedSerialDescriptor ed = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.Names", namesSerializer, 2);
        // Marked optional, so a structure without nameLocale or name still decodes.
        ed.addElement("nameLocale", true);
        ed.addElement("name", true);
        descriptor = ed;
    }
}

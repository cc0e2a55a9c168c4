/*
 * Converts CategorySet to and from any kotlinx.serialization format as a structure with one
 * nullable integer element named id. The static block builds the single INSTANCE and a descriptor
 * with that one optional element. Both serialize and deserialize open and close a structure
 * against that descriptor and address the element by index 0. Decoding loops over element indices
 * until the decoder reports the end, and encoding skips a null id unless the format asks for
 * defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CategorySetSerializer implements GeneratedSerializer {

    public static final CategorySetSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Lists the element serializers in descriptor order, with id wrapped as nullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(generatedDescriptor);
        decoderBeginStructure.decodeSequentially();
        Integer id = null;
        boolean reading = true;
        // bit i is set once element i has been read
        int elementIndex = 0;
        while (reading) {
            // Returns the index of the next element read, or -1 once the structure has no more.
            // Any index other than 0 is rejected below, because the descriptor declares only one
            // element.
            int decodeElementIndex = decoderBeginStructure.decodeElementIndex(generatedDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // Reads id through the nullable path, so an explicit null comes back as null and
                // still marks the key as seen.
                id = (Integer) decoderBeginStructure.decodeNullableSerializableElement(generatedDescriptor, 0, IntSerializer.INSTANCE, id);
                elementIndex |= 1;
            }
        }
        // Closes the structure after the last element, so the decoder is positioned past it.
        decoderBeginStructure.endStructure(generatedDescriptor);
        CategorySet value = new CategorySet();
        // If the id key was never read, bit 1 stays clear and the field keeps its default of null.
        if ((elementIndex & 1) == 0) {
            value.id = null;
        } else {
            value.id = id;
        }
        return value;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CategorySet categorySet = (CategorySet) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(categorySet, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(generatedDescriptor);
        // Id is written when shouldEncodeElementDefault(...) returns true or when id is non-null. An omitted key decodes
        // back to the same null.
        if (encoderBeginStructure.shouldEncodeElementDefault(generatedDescriptor, 0) || categorySet.id != null) {
            encoderBeginStructure.encodeNullableSerializableElement(generatedDescriptor, 0, IntSerializer.INSTANCE, categorySet.id);
        }
        encoderBeginStructure.endStructure(generatedDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is set before the descriptor is built, because the descriptor is given this
        // serializer.
        CategorySetSerializer categorySetSerializer = new CategorySetSerializer();
        INSTANCE = categorySetSerializer;
        PluginGeneratedSerialDescriptor ed = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.CategorySet", categorySetSerializer, 1);
        // The true flag marks id as optional, so a structure without it still decodes.
        ed.addElement("id", true);
        descriptor = ed;
    }
}

/*
 * Converts Classifications to and from kotlinx.serialization formats as a structure with two
 * optional elements: code at index 0 and names at index 1. The list serializer for names comes
 * from Classifications.serializers, so childSerializers, serialize and deserialize all share the
 * same one. Decoding collects the elements in whatever order the decoder reports them, records
 * which were seen in a bit mask, and then fills a new Classifications. Encoding omits a null code
 * and an empty names list unless the format asks for defaults.
 */
package app.nearplaces.model;

import java.util.ArrayList;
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

public final class ClassificationsSerializer implements GeneratedSerializer {

    public static final ClassificationsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = Classifications.serializers;
        // Only code is wrapped as nullable; names uses the list serializer as is.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), serializers[1]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(generatedDescriptor);
        KSerializer[] serializers = Classifications.serializers;
        decoderBeginStructure.decodeSequentially();
        boolean reading = true;
        // bit i is set once element i has been read
        int elementIndex = 0;
        String code = null;
        ArrayList names = null;
        while (reading) {
            // Yields -1 at the end of the structure and otherwise 0 or 1. Any other index throws
            // UnknownFieldException.
            int decodeElementIndex = decoderBeginStructure.decodeElementIndex(generatedDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                code = (String) decoderBeginStructure.decodeNullableSerializableElement(generatedDescriptor, 0, StringSerializer.INSTANCE, code);
                elementIndex |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                names = (ArrayList) decoderBeginStructure.decodeSerializableElement(generatedDescriptor, 1, serializers[1], names);
                // Example: a decoder that reports indices 1, 0, -1 sets bit 2 and then bit 1, so
                // elementIndex ends at 3 and both fields are taken from the stream.
                elementIndex |= 2;
            }
        }
        decoderBeginStructure.endStructure(generatedDescriptor);
        Classifications value = new Classifications();
        // Example: input with only names sets the mask to 2, so code stays null here while names
        // takes the decoded list.
        if ((elementIndex & 1) == 0) {
            value.code = null;
        } else {
            value.code = code;
        }
        if ((elementIndex & 2) == 0) {
            // A missing names key yields a fresh empty list, so decoded objects do not share one
            // list instance.
            value.names = new ArrayList<>();
        } else {
            value.names = names;
        }
        return value;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Classifications classifications = (Classifications) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(classifications, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(generatedDescriptor);
        ClassificationsCompanion classificationsCompanion = Classifications.Companion;
        // A null code is left out unless the format asks to encode defaults, which matches the
        // null the decoder restores.
        if (encoderBeginStructure.shouldEncodeElementDefault(generatedDescriptor, 0) || classifications.code != null) {
            encoderBeginStructure.encodeNullableSerializableElement(generatedDescriptor, 0, StringSerializer.INSTANCE, classifications.code);
        }
        // An empty names list equals the default and is left out unless shouldEncodeElementDefault(...) returns true.
        // Decoding the omitted key restores an empty list, so the round trip compares equal.
        if (encoderBeginStructure.shouldEncodeElementDefault(generatedDescriptor, 1) || !Intrinsics.areEqual(classifications.names, new ArrayList<>())) {
            KSerializer[] serializers = Classifications.serializers;
            encoderBeginStructure.encodeSerializableElement(generatedDescriptor, 1, serializers[1], classifications.names);
        }
        encoderBeginStructure.endStructure(generatedDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ClassificationsSerializer classificationsSerializer = new ClassificationsSerializer();
        INSTANCE = classificationsSerializer;
        // The count 2 must match the addElement calls below and the indices used in both methods.
        PluginGeneratedSerialDescriptor ed = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.Classifications", classificationsSerializer, 2);
        // Both elements are optional, so either key may be absent when decoding.
        ed.addElement("code", true);
        ed.addElement("names", true);
        descriptor = ed;
    }
}

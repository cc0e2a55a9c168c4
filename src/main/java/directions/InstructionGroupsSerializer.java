/*
 * Converts InstructionGroups to and from a kotlinx.serialization format as a structure of four
 * optional, nullable elements. A single instance is shared, built in the static block together
 * with its descriptor. The descriptor's element order, index 0 to 3, is what deserialize,
 * serialize and childSerializers all index by. Decoding records which elements appeared in a bit
 * mask and leaves absent ones null. Encoding skips null elements unless the format asks for
 * defaults, so decoding that output restores the same null fields.
 */
package directions;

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
import kotlinx.serialization.internal.StringSerializer;

public final class InstructionGroupsSerializer implements GeneratedSerializer {
    public static final InstructionGroupsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // The result of decodeSequentially is not used, so decoding always goes through the
        // element-index loop below.
        input.decodeSequentially();
        Integer firstInstructionIndex = null;
        Integer lastInstructionIndex = null;
        String groupMessage = null;
        Integer groupLengthInMeters = null;
        // One bit per element index that was present in the input.
        int seenFields = 0;
        boolean reading = true;

        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements; any index
            // outside 0 to 3 ends decoding with UnknownFieldException.
            int index = input.decodeElementIndex(this.getDescriptor());
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed as the previous value, so if the same
                    // element appears twice the later read replaces it.
                    firstInstructionIndex = (Integer) input.decodeNullableSerializableElement(this.getDescriptor(), 0, IntSerializer.INSTANCE, firstInstructionIndex);
                    seenFields |= 1;
                    continue;
                case 1:
                    lastInstructionIndex = (Integer) input.decodeNullableSerializableElement(this.getDescriptor(), 1, IntSerializer.INSTANCE, lastInstructionIndex);
                    seenFields |= 2;
                    continue;
                case 2:
                    groupMessage = (String) input.decodeNullableSerializableElement(this.getDescriptor(), 2, StringSerializer.INSTANCE, groupMessage);
                    seenFields |= 4;
                    continue;
                case 3:
                    groupLengthInMeters = (Integer) input.decodeNullableSerializableElement(this.getDescriptor(), 3, IntSerializer.INSTANCE, groupLengthInMeters);
                    seenFields |= 8;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(this.getDescriptor());
        // Example: input with only groupMessage sets seenFields to 4, so both indexes and the
        // length stay null and only the message is copied.
        InstructionGroups result = new InstructionGroups();
        if ((seenFields & 1) == 0) {
            result.firstInstructionIndex = null;
        } else {
            result.firstInstructionIndex = firstInstructionIndex;
        }

        if ((seenFields & 2) == 0) {
            result.lastInstructionIndex = null;
        } else {
            result.lastInstructionIndex = lastInstructionIndex;
        }

        if ((seenFields & 4) == 0) {
            result.groupMessage = null;
        } else {
            result.groupMessage = groupMessage;
        }

        if ((seenFields & 8) == 0) {
            result.groupLengthInMeters = null;
        } else {
            result.groupLengthInMeters = groupLengthInMeters;
        }

        return result;
    }

    public KSerializer[] childSerializers() {
        // Element serializers in descriptor order; each is wrapped as nullable because every field
        // may hold null.
        KSerializer firstSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer lastSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer messageSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer lengthSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        return new KSerializer[]{firstSerializer, lastSerializer, messageSerializer, lengthSerializer};
    }

    public void serialize(Encoder encoder, Object value) {
        // The value is cast before the null checks, so a value of another type fails with
        // ClassCastException.
        InstructionGroups groups = (InstructionGroups) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(groups, "value");
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Null elements are written only when the format asks for defaults.
        boolean encode = output.shouldEncodeElementDefault(this.getDescriptor(), 0);
        Integer firstInstructionIndex = groups.firstInstructionIndex;
        // With defaults off, a null element is left out of the output; deserialize then restores
        // it as null because its bit is never set.
        if (encode || firstInstructionIndex != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 0, IntSerializer.INSTANCE, firstInstructionIndex);
        }

        encode = output.shouldEncodeElementDefault(this.getDescriptor(), 1);
        Integer lastInstructionIndex = groups.lastInstructionIndex;
        if (encode || lastInstructionIndex != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 1, IntSerializer.INSTANCE, lastInstructionIndex);
        }

        encode = output.shouldEncodeElementDefault(this.getDescriptor(), 2);
        String groupMessage = groups.groupMessage;
        if (encode || groupMessage != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 2, StringSerializer.INSTANCE, groupMessage);
        }

        encode = output.shouldEncodeElementDefault(this.getDescriptor(), 3);
        Integer groupLengthInMeters = groups.groupLengthInMeters;
        if (encode || groupLengthInMeters != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 3, IntSerializer.INSTANCE, groupLengthInMeters);
        }

        // endStructure must follow the last element so the format can close the structure opened
        // by beginStructure.
        output.endStructure(this.getDescriptor());
    }

    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor;
    }

    private InstructionGroupsSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Delegates to the interface's default, since InstructionGroups takes no type parameters.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor is given
        // INSTANCE as its owning serializer; 4 is the element count.
        InstructionGroupsSerializer serializer = new InstructionGroupsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.InstructionGroups", (GeneratedSerializer) INSTANCE, 4);
        // Each element is added with optional set to true, so input lacking it is accepted instead
        // of failing as a missing field; the add order fixes indices 0 to 3.
        serialDescriptor.addElement("firstInstructionIndex", true);
        serialDescriptor.addElement("lastInstructionIndex", true);
        serialDescriptor.addElement("groupMessage", true);
        serialDescriptor.addElement("groupLengthInMeters", true);
        descriptor = serialDescriptor;
    }
}

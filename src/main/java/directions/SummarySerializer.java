/*
 * Converts Summary to and from kotlinx.serialization formats as a structure of six optional
 * nullable elements: four integers through IntSerializer and two strings through StringSerializer.
 * deserialize() reads elements in any order the decoder reports, switching on the index, storing
 * each value in a local and setting bit n for element n. After endStructure it builds a Summary,
 * copies the values that were read and leaves unread ones null. serialize() walks indices 0 to 5
 * in order and writes each non-null field, or every field when the format asks for defaults.
 * Unless defaults are encoded, an all-null Summary is written as an empty structure and decodes
 * back to all nulls.
 */
package directions;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class SummarySerializer implements GeneratedSerializer {
    public static final SummarySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SummarySerializer summarySerializer = new SummarySerializer();
        INSTANCE = summarySerializer;
        // Six elements, indices 0 to 5 in the order below. Bit n of bitMask in deserialize(), the order in
        // childSerializers() and the indices passed in serialize() must follow it.
        PluginGeneratedSerialDescriptor j1_2Var = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.Summary", summarySerializer, 6);
        // The true flag makes each element optional, so input may carry any subset of the six
        // names.
        j1_2Var.addElement("lengthInMeters", true);
        j1_2Var.addElement("travelTimeInSeconds", true);
        j1_2Var.addElement("trafficDelayInSeconds", true);
        j1_2Var.addElement("trafficLengthInMeters", true);
        j1_2Var.addElement("departureTime", true);
        j1_2Var.addElement("arrivalTime", true);
        descriptor = j1_2Var;
}

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
    // Uses the library default for type-parameter serializers, since Summary declares no type
    // parameters.
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
}

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        // Throws at once on a null decoder, before anything is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        Integer lengthInMeters = null;
        Integer travelTimeInSeconds = null;
        Integer trafficDelayInSeconds = null;
        Integer trafficLengthInMeters = null;
        String departureTime = null;
        String arrivalTime = null;
        int decoding = 1;
        // Bit n is set once field n has been read.
        int bitMask = 0;
        // Runs until decodeElementIndex returns -1. A repeated element simply overwrites its local
        // with the later read.
        while (decoding != 0) {
            int index = input.decodeElementIndex(desc);
            // Element n is handled by case n, matching the descriptor order. A new field needs its
            // own case, bit and copy step.
            switch (index) {
                case 0:
                    // IntSerializer yields the boxed Integer. An explicit null stores null but
                    // still sets the bit.
                    lengthInMeters = (Integer) input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, lengthInMeters);
                    bitMask |= 1;
                    break;
                case 1:
                    travelTimeInSeconds = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, travelTimeInSeconds);
                    bitMask |= 2;
                    break;
                case 2:
                    trafficDelayInSeconds = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, trafficDelayInSeconds);
                    bitMask |= 4;
                    break;
                case 3:
                    trafficLengthInMeters = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, trafficLengthInMeters);
                    bitMask |= 8;
                    break;
                case 4:
                    departureTime = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, departureTime);
                    bitMask |= 16;
                    break;
                case 5:
                    arrivalTime = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, arrivalTime);
                    bitMask |= 32;
                    break;
                default:
                    // The value -1 is the end marker. Any other unknown index throws
                    // UnknownFieldException rather than being skipped.
                    if (index == -1) {
                        decoding = 0;
                        break;
                    } else {
                        throw new UnknownFieldException(index);
                    }
            }
        }
        input.endStructure(desc);
        // Summary(0) still runs the field initializers, so the object starts all null before the
        // copies below.
        Summary result = new Summary(0);
        // Example: reading only lengthInMeters and arrivalTime gives bitMask 1 | 32 = 33, so those
        // two are copied and the other four stay null.
        if ((bitMask & 1) == 0) {
            result.lengthInMeters = null;
        } else {
            result.lengthInMeters = lengthInMeters;
        }
        if ((bitMask & 2) == 0) {
            result.travelTimeInSeconds = null;
        } else {
            result.travelTimeInSeconds = travelTimeInSeconds;
        }
        if ((bitMask & 4) == 0) {
            result.trafficDelayInSeconds = null;
        } else {
            result.trafficDelayInSeconds = trafficDelayInSeconds;
        }
        if ((bitMask & 8) == 0) {
            result.trafficLengthInMeters = null;
        } else {
            result.trafficLengthInMeters = trafficLengthInMeters;
        }
        if ((bitMask & 16) == 0) {
            result.departureTime = null;
        } else {
            result.departureTime = departureTime;
        }
        if ((bitMask & 32) == 0) {
            result.arrivalTime = null;
        } else {
            result.arrivalTime = arrivalTime;
        }
        return result;
}

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Six nullable wrappers in element order, four for the integers and two for the strings,
        // matching the nullable calls in deserialize() and serialize().
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(intSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Summary value2 = (Summary) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A null value throws here, before any structure is begun.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        // Asked separately for each index, so a format that encodes defaults gets every field,
        // nulls included.
        boolean b2 = output.shouldEncodeElementDefault(desc, 0);
        Integer num = value2.lengthInMeters;
        // Each field is skipped when null unless shouldEncodeElementDefault returns true. deserialize() restores skipped
        // fields as null, so a round trip keeps them.
        if (b2 || num != null) {
            // The index passed here must equal the descriptor's index for lengthInMeters, which is
            // 0. Each later field uses its own index, up to 5.
            output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, num);
        }
        boolean b3 = output.shouldEncodeElementDefault(desc, 1);
        Integer num2 = value2.travelTimeInSeconds;
        if (b3 || num2 != null) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, num2);
        }
        boolean b4 = output.shouldEncodeElementDefault(desc, 2);
        Integer num3 = value2.trafficDelayInSeconds;
        if (b4 || num3 != null) {
            output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, num3);
        }
        boolean b5 = output.shouldEncodeElementDefault(desc, 3);
        Integer num4 = value2.trafficLengthInMeters;
        if (b5 || num4 != null) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, num4);
        }
        boolean b6 = output.shouldEncodeElementDefault(desc, 4);
        String str = value2.departureTime;
        if (b6 || str != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, str);
        }
        boolean b7 = output.shouldEncodeElementDefault(desc, 5);
        String str2 = value2.arrivalTime;
        if (b7 || str2 != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, str2);
        }
        // Closes the structure after all six checks. Every write above happens between
        // beginStructure and this call.
        output.endStructure(desc);
}

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
}
}

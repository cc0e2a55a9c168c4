/*
 * Converts Guidance to and from kotlinx.serialization formats as a structure of two list elements,
 * instructions and instructionGroups. Both lists go through the serializers held in
 * Guidance.serializers at slots 0 and 1. deserialize() records which lists arrived in a bit mask
 * and, after endStructure, replaces any absent one with a new empty list. serialize() omits an
 * empty list unless the format asks for defaults.
 */
package directions;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

public final class GuidanceSerializer implements GeneratedSerializer {
    public static final GuidanceSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GuidanceSerializer guidanceSerializer = new GuidanceSerializer();
        INSTANCE = guidanceSerializer;
        // Element indices are instructions 0 and instructionGroups 1. They match the slots of
        // Guidance.serializers used in deserialize(), childSerializers() and serialize().
        PluginGeneratedSerialDescriptor j1_2Var = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.Guidance", guidanceSerializer, 2);
        // The true flag makes both lists optional in the input, so a missing one is not an error.
        j1_2Var.addElement("instructions", true);
        j1_2Var.addElement("instructionGroups", true);
        descriptor = j1_2Var;
}

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
    return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
}

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        // Read once before the loop. Slot n holds the serializer for element n.
        kotlinx.serialization.KSerializer[] childSerializers = Guidance.serializers;
        input.decodeSequentially();
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        int decoding = 1;
        // Bit n is set once field n has been read.
        int i = 0;
        while (decoding != 0) {
            // A return of -1 ends the loop once the decoder has no more elements. An index other
            // than 0 or 1 throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // This read is not nullable. The list serializer from slot 1 decodes it and
                    // receives the list read so far as its previous value.
                    arrayList2 = (ArrayList) input.decodeSerializableElement(desc, 1, childSerializers[1], arrayList2);
                    i |= 2;
                } else {
                    arrayList = (ArrayList) input.decodeSerializableElement(desc, 0, childSerializers[0], arrayList);
                    i |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        input.endStructure(desc);
        // The instance is built with Guidance(0), and both list fields are assigned below
        // whichever branch applies.
        Guidance result = new Guidance(0);
        // Example: input with only instructionGroups gives i = 2, so instructions becomes a new
        // empty list.
        if ((i & 1) == 0) {
            result.instructions = new ArrayList();
        } else {
            result.instructions = arrayList;
        }
        if ((i & 2) == 0) {
            result.instructionGroups = new ArrayList();
        } else {
            result.instructionGroups = arrayList2;
        }
        return result;
}

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] childSerializers = Guidance.serializers;
        // Returns the two list serializers unwrapped, since neither element is read or written as
        // nullable.
        return new kotlinx.serialization.KSerializer[]{childSerializers[0], childSerializers[1]};
}

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Guidance value2 = (Guidance) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        GuidanceCompanion guidanceCompanion = Guidance.Companion;
        // Asked before each element. A format configured to encode defaults, such as Json with
        // encodeDefaults, answers true.
        boolean b2 = output.shouldEncodeElementDefault(desc, 0);
        kotlinx.serialization.KSerializer[] childSerializers = Guidance.serializers;
        ArrayList arrayList = value2.instructions;
        // An empty list is skipped unless shouldEncodeElementDefault returns true. deserialize() rebuilds it as an empty list,
        // so the round trip matches.
        if (b2 || !kotlin.jvm.internal.Intrinsics.areEqual(arrayList, new ArrayList())) {
            kotlinx.serialization.KSerializer childSerializers2 = childSerializers[0];
            output.encodeSerializableElement(desc, 0, childSerializers2, arrayList);
        }
        boolean b3 = output.shouldEncodeElementDefault(desc, 1);
        ArrayList arrayList2 = value2.instructionGroups;
        // The same rule applies to instructionGroups, using the serializer in slot 1.
        if (b3 || !kotlin.jvm.internal.Intrinsics.areEqual(arrayList2, new ArrayList())) {
            kotlinx.serialization.KSerializer childSerializers3 = childSerializers[1];
            output.encodeSerializableElement(desc, 1, childSerializers3, arrayList2);
        }
        output.endStructure(desc);
}

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
}
}

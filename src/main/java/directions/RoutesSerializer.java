/*
 * Converts Routes to and from kotlinx.serialization formats as a structure of three optional
 * elements: a nullable Summary, a legs list and a nullable Guidance. deserialize() records arrived
 * elements in a bit mask. After endStructure it gives absent ones the defaults new Summary(), an
 * empty list and new Guidance(). serialize() writes an element only if it differs from those same
 * defaults or the format asks for defaults, so skipped elements decode back to the defaults.
 * Summary and Guidance go through their own serializers, and legs uses Routes.childSerializers[1].
 */
package directions;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

public final class RoutesSerializer implements GeneratedSerializer {
    public static final RoutesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RoutesSerializer routesSerializer = new RoutesSerializer();
        INSTANCE = routesSerializer;
        // Element indices are summary 0, legs 1, guidance 2. deserialize(), childSerializers() and
        // Routes.childSerializers[1] depend on this order.
        PluginGeneratedSerialDescriptor j1_2Var = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.Routes", routesSerializer, 3);
        // The true flag makes each element optional, so input may omit any of them.
        j1_2Var.addElement("summary", true);
        j1_2Var.addElement("legs", true);
        j1_2Var.addElement("guidance", true);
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
        // Read once. Only slot 1, the legs list serializer, is used.
        kotlinx.serialization.KSerializer[] childSerializers = Routes.childSerializers;
        input.decodeSequentially();
        Summary summary = null;
        ArrayList legs = null;
        Guidance guidance = null;
        int decoding = 1;
        // Bit n is set once field n has been read.
        int bitMask = 0;
        while (decoding != 0) {
            // A return of -1 signals the end of the elements and stops the loop. Any index outside
            // 0 to 2 throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // An explicit null sets bit 2 and leaves guidance null, whereas an absent
                        // element later becomes new Guidance().
                        guidance = (Guidance) input.decodeNullableSerializableElement(desc, 2, GuidanceSerializer.INSTANCE, guidance);
                        bitMask |= 4;
                    } else {
                        legs = (ArrayList) input.decodeSerializableElement(desc, 1, childSerializers[1], legs);
                        bitMask |= 2;
                    }
                } else {
                    // Likewise, an explicit null summary stays null, and only an absent one is
                    // replaced by new Summary().
                    summary = (Summary) input.decodeNullableSerializableElement(desc, 0, SummarySerializer.INSTANCE, summary);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        input.endStructure(desc);
        // Built with the implicit constructor. All three fields are then assigned according to the
        // bit mask.
        Routes result = new Routes();
        // Example: input holding only legs gives a bitMask of 2, so summary and guidance take
        // their default objects.
        if ((bitMask & 1) == 0) {
            result.summary = new Summary();
        } else {
            result.summary = summary;
        }
        if ((bitMask & 2) == 0) {
            result.legs = new ArrayList();
        } else {
            result.legs = legs;
        }
        if ((bitMask & 4) == 0) {
            result.guidance = new Guidance();
        } else {
            result.guidance = guidance;
        }
        return result;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] childSerializers = Routes.childSerializers;
        // The Summary and Guidance serializers are wrapped as nullable to match the nullable
        // element calls. The legs serializer is not wrapped.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SummarySerializer.INSTANCE), childSerializers[1], kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(GuidanceSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Routes value2 = (Routes) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        RoutesCompanion routesCompanion = Routes.Companion;
        boolean b2 = output.shouldEncodeElementDefault(desc, 0);
        Summary summary = value2.summary;
        // Skipped when equal to new Summary(), with all six fields null, unless shouldEncodeElementDefault returns
        // true. deserialize() rebuilds that same default.
        if (b2 || !kotlin.jvm.internal.Intrinsics.areEqual(summary, new Summary())) {
            // A null summary is not equal to new Summary(), so it is written as an explicit null
            // and decodes back to null.
            output.encodeNullableSerializableElement(desc, 0, SummarySerializer.INSTANCE, summary);
        }
        boolean b3 = output.shouldEncodeElementDefault(desc, 1);
        ArrayList arrayList = value2.legs;
        if (b3 || !kotlin.jvm.internal.Intrinsics.areEqual(arrayList, new ArrayList())) {
            kotlinx.serialization.KSerializer childSerializers = Routes.childSerializers[1];
            output.encodeSerializableElement(desc, 1, childSerializers, arrayList);
        }
        boolean b4 = output.shouldEncodeElementDefault(desc, 2);
        Guidance guidance = value2.guidance;
        // A null guidance differs from new Guidance() and is written as null. Equality with the
        // default otherwise rests on Guidance.equals.
        if (b4 || !kotlin.jvm.internal.Intrinsics.areEqual(guidance, new Guidance())) {
            output.encodeNullableSerializableElement(desc, 2, GuidanceSerializer.INSTANCE, guidance);
        }
        output.endStructure(desc);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
}
}

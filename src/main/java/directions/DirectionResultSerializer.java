/*
 * Converts DirectionResult to and from any kotlinx.serialization format as a structure of three
 * optional elements. The static block builds the descriptor once. deserialize() reads elements in
 * whatever order the decoder yields them and records which ones arrived in a bit mask. After
 * endStructure it fills absent elements with defaults. serialize() writes an element only when it
 * differs from that same default or when the format asks for defaults, so anything omitted decodes
 * back to an equal field. Report goes through ReportSerializer, and the routes list goes through
 * the list serializer in DirectionResult.childSerializers.
 */
package directions;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

public final class DirectionResultSerializer implements GeneratedSerializer {
    public static final DirectionResultSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DirectionResultSerializer directionResultSerializer = new DirectionResultSerializer();
        INSTANCE = directionResultSerializer;
        // The three names below fix element indices 0, 1 and 2. The branches in deserialize(), the order in
        // childSerializers() and the slots of DirectionResult.childSerializers all follow this order.
        PluginGeneratedSerialDescriptor j1_2Var = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.DirectionResult", directionResultSerializer, 3);
        // The true flag marks each element optional, so input lacking it is accepted instead of
        // failing, and deserialize() supplies the default.
        j1_2Var.addElement("formatVersion", true);
        j1_2Var.addElement("report", true);
        j1_2Var.addElement("routes", true);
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
        kotlinx.serialization.KSerializer[] childSerializers = DirectionResult.childSerializers;
        input.decodeSequentially();
        String formatVersion = null;
        Report report = null;
        ArrayList routes = null;
        int decoding = 1;
        // Bit n is set once field n has been read.
        int bitMask = 0;
        while (decoding != 0) {
            // A return of -1 means the structure has no more elements and ends the loop. An index
            // outside 0 to 2 throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // The routes read so far are passed back as the previous value, so the
                        // list serializer decides how a repeated routes element combines with
                        // them.
                        routes = (ArrayList) input.decodeSerializableElement(desc, 2, childSerializers[2], routes);
                        bitMask |= 4;
                    } else {
                        // This read is nullable. An explicit null sets bit 1 and keeps report
                        // null, whereas an absent element becomes new Report().
                        report = (Report) input.decodeNullableSerializableElement(desc, 1, ReportSerializer.INSTANCE, report);
                        bitMask |= 2;
                    }
                } else {
                    formatVersion = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, formatVersion);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        // Must follow the last element read and come before the result is built, closing the
        // structure opened by beginStructure.
        input.endStructure(desc);
        // Absent fields get the same defaults serialize() skips: null, an empty Report and an empty list.
        // Example: if only routes was read, bitMask is 4 and the other two take defaults.
        DirectionResult result = new DirectionResult();
        if ((bitMask & 1) == 0) {
            result.formatVersion = null;
        } else {
            result.formatVersion = formatVersion;
        }
        if ((bitMask & 2) == 0) {
            result.report = new Report();
        } else {
            result.report = report;
        }
        if ((bitMask & 4) == 0) {
            result.routes = new ArrayList();
        } else {
            result.routes = routes;
        }
        return result;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] childSerializers = DirectionResult.childSerializers;
        // The nullable wrappers for formatVersion and report mirror the nullable reads and writes.
        // The routes list serializer is not wrapped.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ReportSerializer.INSTANCE), childSerializers[2]};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        DirectionResult value2 = (DirectionResult) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        DirectionResultCompanion directionResultCompanion = DirectionResult.Companion;
        boolean b2 = output.shouldEncodeElementDefault(desc, 0);
        String str = value2.formatVersion;
        // A field is written when shouldEncodeElementDefault returns true or the value differs from its default, so
        // deserialize() must rebuild exactly those defaults.
        if (b2 || str != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
        }
        boolean b3 = output.shouldEncodeElementDefault(desc, 1);
        Report report = value2.report;
        // A report with an empty effectiveSettings list equals new Report() and is skipped. A null
        // report differs from it, so it is written as an explicit null and decodes back to null.
        if (b3 || !kotlin.jvm.internal.Intrinsics.areEqual(report, new Report())) {
            output.encodeNullableSerializableElement(desc, 1, ReportSerializer.INSTANCE, report);
        }
        boolean b4 = output.shouldEncodeElementDefault(desc, 2);
        ArrayList arrayList = value2.routes;
        // An empty routes list is skipped by default and comes back as a new empty list.
        if (b4 || !kotlin.jvm.internal.Intrinsics.areEqual(arrayList, new ArrayList())) {
            kotlinx.serialization.KSerializer childSerializers = DirectionResult.childSerializers[2];
            output.encodeSerializableElement(desc, 2, childSerializers, arrayList);
        }
        output.endStructure(desc);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
}
}

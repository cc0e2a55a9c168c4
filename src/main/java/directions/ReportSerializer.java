/*
 * A singleton kotlinx serializer for Report, built in the static block with a descriptor of one
 * optional element. deserialize reads element indices until DECODE_DONE and rejects any index
 * other than 0; it passes the list read so far back to the decoder, so a repeated element can be
 * merged. serialize writes the list only when it is non-empty or when the format asks for
 * defaults; both directions use Report.childSerializers[0].
 */
package directions;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Reads and writes a route's "report" as one optional element, "effectiveSettings"; an absent
 * list decodes as empty and an empty list is left out unless defaults are written.
 */
public final class ReportSerializer implements GeneratedSerializer {
    public static final ReportSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        ReportSerializer serializer = new ReportSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.Report", serializer, 1);
        // true marks the element optional, so input without "effectiveSettings" decodes without a
        // MissingFieldException.
        desc.addElement("effectiveSettings", true);
        descriptor = desc;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        ArrayList list = null;
        for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
            // The descriptor holds only index 0; any other index means an element this serializer
            // doesn't know.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            list = (ArrayList) input.decodeSerializableElement(descriptor, 0, Report.childSerializers[0], list);
        }
        input.endStructure(descriptor);
        Report report = new Report(0);
        // An absent element leaves list null, which becomes a new empty ArrayList, so
        // effectiveSettings is never null after decoding.
        report.effectiveSettings = list == null ? new ArrayList() : list;
        return report;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Report report = (Report) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(report, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // For example, an empty list with defaults not written is left out; decoding that output
        // gives an empty list again, so the round trip keeps the value.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !report.effectiveSettings.isEmpty()) {
            output.encodeSerializableElement(descriptor, 0, Report.childSerializers[0], report.effectiveSettings);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{Report.childSerializers[0]};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

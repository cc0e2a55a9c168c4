/*
 * Converts Legs to and from a kotlinx.serialization format as two optional elements: a nullable
 * summary handled by SummarySerializer and a points list handled by the list serializer stored in
 * Legs.serializers. Decoding replaces an absent summary with a new Summary and an absent list with
 * an empty one. Encoding leaves out a field equal to those same defaults unless the format asks
 * for defaults, so both sides agree on what counts as a default.
 */
package directions;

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

public final class LegsSerializer implements GeneratedSerializer {
    public static final LegsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Entry 1 is the ArrayList serializer over PointSerializer; it is read from Legs so the
        // same instance serves here, in childSerializers and in serialize.
        KSerializer[] fieldSerializers = Legs.serializers;
        input.decodeSequentially();
        Summary summary = null;
        ArrayList points = null;
        // One bit per element index that was present in the input.
        int seenFields = 0;
        boolean reading = true;

        while (reading) {
            int index = input.decodeElementIndex(this.getDescriptor());
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    summary = (Summary) input.decodeNullableSerializableElement(this.getDescriptor(), 0, SummarySerializer.INSTANCE, summary);
                    seenFields |= 1;
                    continue;
                case 1:
                    // points uses the non-nullable decode call, unlike summary, matching the
                    // non-nullable list serializer at index 1.
                    points = (ArrayList) input.decodeSerializableElement(this.getDescriptor(), 1, fieldSerializers[1], points);
                    seenFields |= 2;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(this.getDescriptor());
        Legs result = new Legs();
        // Example: input with only points sets seenFields to 2, so summary becomes new Summary()
        // and the decoded list is kept.
        if ((seenFields & 1) == 0) {
            result.summary = new Summary();
        } else {
            result.summary = summary;
        }

        // An absent list becomes an empty ArrayList, the same value serialize treats as the
        // default.
        if ((seenFields & 2) == 0) {
            result.points = new ArrayList();
        } else {
            result.points = points;
        }

        return result;
    }

    public KSerializer[] childSerializers() {
        KSerializer[] fieldSerializers = Legs.serializers;
        // Only the summary is wrapped as nullable; the points serializer is used as is, in element
        // order 0 then 1.
        KSerializer summarySerializer = BuiltinSerializersKt.getNullable(SummarySerializer.INSTANCE);
        KSerializer pointsSerializer = fieldSerializers[1];
        return new KSerializer[]{summarySerializer, pointsSerializer};
    }

    public void serialize(Encoder encoder, Object value) {
        Legs legs = (Legs) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(legs, "value");
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        LegsCompanion companion = Legs.Companion;
        boolean encodeDefaults = output.shouldEncodeElementDefault(this.getDescriptor(), 0);
        Summary summary = legs.summary;
        Summary defaultSummary = new Summary();
        boolean write;
        // The summary is skipped only when defaults are off and it equals new Summary() by
        // Summary's equals; a null summary is not equal and is written as null.
        if (!encodeDefaults && Intrinsics.areEqual(summary, defaultSummary)) {
            write = false;
        } else {
            write = true;
        }

        if (write) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 0, SummarySerializer.INSTANCE, summary);
        }

        encodeDefaults = output.shouldEncodeElementDefault(this.getDescriptor(), 1);
        ArrayList points = legs.points;
        ArrayList defaultPoints = new ArrayList();
        // ArrayList equality compares elements, so only an empty list is skipped when defaults are
        // off.
        if (!encodeDefaults && Intrinsics.areEqual(points, defaultPoints)) {
            write = false;
        } else {
            write = true;
        }

        if (write) {
            KSerializer[] fieldSerializers = Legs.serializers;
            KSerializer pointsSerializer = fieldSerializers[1];
            output.encodeSerializableElement(this.getDescriptor(), 1, pointsSerializer, points);
        }

        output.endStructure(this.getDescriptor());
    }

    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor;
    }

    private LegsSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // INSTANCE is set before the descriptor, which takes it as its owner; the element count 2
        // must match the addElement calls.
        LegsSerializer serializer = new LegsSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.Legs", (GeneratedSerializer) INSTANCE, 2);
        // Both elements are optional, so input may omit either without a missing-field error.
        serialDescriptor.addElement("summary", true);
        serialDescriptor.addElement("points", true);
        descriptor = serialDescriptor;
    }
}

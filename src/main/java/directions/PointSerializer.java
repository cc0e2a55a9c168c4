/*
 * Converts Point to and from a kotlinx.serialization format as two optional, nullable Double
 * elements, latitude at index 0 and longitude at index 1. Decoding tracks which coordinates were
 * present in a bit mask and leaves absent ones null. Encoding leaves out null coordinates unless
 * the format asks for defaults. InstructionsSerializer and the points list serializer in Legs both
 * delegate nested points here.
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
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PointSerializer implements GeneratedSerializer {
    public static final PointSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // The returned flag is not used, so every format goes through the index loop.
        input.decodeSequentially();
        Double latitude = null;
        Double longitude = null;
        // One bit per element index that was present in the input.
        int seenFields = 0;
        boolean reading = true;

        while (reading) {
            // -1 marks the end of the structure; any index other than 0, 1 or -1 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(this.getDescriptor());
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed as the previous value; a repeated coordinate
                    // is replaced by its later read.
                    latitude = (Double) input.decodeNullableSerializableElement(this.getDescriptor(), 0, DoubleSerializer.INSTANCE, latitude);
                    seenFields |= 1;
                    continue;
                case 1:
                    longitude = (Double) input.decodeNullableSerializableElement(this.getDescriptor(), 1, DoubleSerializer.INSTANCE, longitude);
                    seenFields |= 2;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(this.getDescriptor());
        // Both coordinates are assigned right below.
        Point result = new Point(0);
        // Example: input with only longitude gives seenFields = 2, so latitude is set to null and
        // longitude is copied.
        if ((seenFields & 1) == 0) {
            result.latitude = (Double) null;
        } else {
            result.latitude = latitude;
        }

        if ((seenFields & 2) == 0) {
            result.longitude = (Double) null;
        } else {
            result.longitude = longitude;
        }

        return result;
    }

    public KSerializer[] childSerializers() {
        // Both coordinates use the nullable Double serializer, in index order 0 then 1.
        KSerializer latitudeSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        KSerializer longitudeSerializer = BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE);
        return new KSerializer[]{latitudeSerializer, longitudeSerializer};
    }

    public void serialize(Encoder encoder, Object value) {
        Point point = (Point) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The value was already cast to Point, so a value of another type fails before this check.
        Intrinsics.checkNotNullParameter(point, "value");
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        // Null coordinates are written only when the format asks for defaults.
        boolean encode = output.shouldEncodeElementDefault(this.getDescriptor(), 0);
        Double latitude = point.latitude;
        // A latitude of 0.0 is a real value and is written; only null is treated as the default.
        if (encode || latitude != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 0, DoubleSerializer.INSTANCE, latitude);
        }

        encode = output.shouldEncodeElementDefault(this.getDescriptor(), 1);
        Double longitude = point.longitude;
        if (encode || longitude != null) {
            output.encodeNullableSerializableElement(this.getDescriptor(), 1, DoubleSerializer.INSTANCE, longitude);
        }

        // Closes the structure opened by beginStructure after the last element.
        output.endStructure(this.getDescriptor());
    }

    public SerialDescriptor getDescriptor() {
        return (SerialDescriptor) descriptor;
    }

    private PointSerializer() {
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // INSTANCE is set first because the descriptor takes it as its owning serializer; 2 is the
        // element count.
        PointSerializer serializer = new PointSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.Point", (GeneratedSerializer) INSTANCE, 2);
        // Both coordinates are optional, so input may omit either and the decoder then leaves it
        // null.
        serialDescriptor.addElement("latitude", true);
        serialDescriptor.addElement("longitude", true);
        descriptor = serialDescriptor;
    }
}

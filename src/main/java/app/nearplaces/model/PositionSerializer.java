/*
 * Converts Position to and from a structure of two optional, nullable doubles, lat at index 0 and
 * lon at index 1. The static block sets up the single instance and its descriptor. deserialize
 * accepts the keys in any order, marks each one read in a bit mask, and then fills a Position
 * built with the int constructor. serialize writes a coordinate only when it is non-null or the
 * format asks for defaults. A missing key and an explicit null both give a null field, the same
 * default as the no-argument constructor.
 */
package app.nearplaces.model;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class PositionSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final PositionSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PositionSerializer positionSerializer = new PositionSerializer();
        INSTANCE = positionSerializer;
        // The element count 2 must agree with the two addElement calls, and their order sets the
        // indexes used by deserialize and serialize.
        PluginGeneratedSerialDescriptor positionDescriptor = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.Position", positionSerializer, 2);
        // Both elements are optional, so a structure that lacks lat, lon or both still decodes.
        positionDescriptor.addElement("lat", true);
        positionDescriptor.addElement("lon", true);

        descriptor = positionDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = PositionSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean reading = true;
        // bit n is set once element n has been read
        int presentMask = 0;
        Double lat = null;
        Double lon = null;

        while (reading) {
            // Yields the descriptor index of the next key, or -1 when no keys remain.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Index 0 maps to lat and index 1 to lon; any other index ends decoding with
                // UnknownFieldException.
                if (index == 0) {
                    // The earlier value is handed in as previousValue, so a repeated key is read
                    // again and the last one read is kept.
                    lat = (Double) input.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, lat);
                    presentMask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    lon = (Double) input.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, lon);
                    presentMask |= 2;
                }
            }
        }

        input.endStructure(descriptor);

        // Both fields are overwritten right after construction, so what they end up holding
        // depends only on the mask.
        Position position = new Position(0);
        // Example: input with only lat gives presentMask 1, so lat keeps its decoded value and lon
        // becomes null.
        position.lat = (presentMask & 1) == 0 ? null : lat;
        position.lon = (presentMask & 2) == 0 ? null : lon;
        return position;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // One nullable Double serializer per element, in descriptor order, which matches the null
        // defaults.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Position position = (Position) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(position, "value");

        PluginGeneratedSerialDescriptor descriptor = PositionSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        // True when the format wants elements written even when they equal their null default.
        boolean forceLat = output.shouldEncodeElementDefault(descriptor, 0);
        Double lat = position.lat;

        // A null lat is skipped unless forced, so a Position with both fields null writes an empty
        // structure.
        if (forceLat || lat != null) {
            output.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, lat);
        }
        // The format is asked again for index 1, since its answer may differ per element.
        boolean forceLon = output.shouldEncodeElementDefault(descriptor, 1);
        Double lon = position.lon;

        if (forceLon || lon != null) {
            output.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, lon);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

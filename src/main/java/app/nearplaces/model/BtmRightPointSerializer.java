/*
 * Converts a BtmRightPoint to and from a two-element structure of optional, nullable lat and lon
 * doubles. The static block creates the single instance and its descriptor. deserialize reads keys
 * in any order until the decoder signals the end, recording each one in a bit mask, then fills a
 * fresh BtmRightPoint. serialize writes each coordinate only when it is non-null or the format
 * requests defaults. Absent keys and explicit nulls both end as null fields.
 */
package app.nearplaces.model;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.DoubleSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class BtmRightPointSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final BtmRightPointSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BtmRightPointSerializer btmRightPointSerializer = new BtmRightPointSerializer();
        INSTANCE = btmRightPointSerializer;

        // The 2 here is the element count and must match the two addElement calls; their order
        // fixes index 0 for lat and 1 for lon, which the rest of the class uses.
        PluginGeneratedSerialDescriptor pointDescriptor = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.BtmRightPoint", btmRightPointSerializer, 2);
        // Both elements are optional, so input that lacks either coordinate still decodes.
        pointDescriptor.addElement("lat", true);
        pointDescriptor.addElement("lon", true);

        descriptor = pointDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = BtmRightPointSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean reading = true;
        // bit n is set once element n has been read
        int presentMask = 0;
        Double lat = null;
        Double lon = null;

        while (reading) {
            // Returns the descriptor index of the next key, or -1 once the structure is exhausted.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Index 0 is lat and index 1 is lon; any other index throws UnknownFieldException
                // and ends decoding.
                if (index == 0) {
                    // The earlier value goes in as previousValue, so a repeated lat key is read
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

        // Both fields are assigned right after construction, so their final values come only from
        // the mask checks below.
        BtmRightPoint btmRightPoint = new BtmRightPoint(0);
        // Example: input holding only lon gives presentMask 2, so lat becomes null and lon takes
        // the decoded value.
        btmRightPoint.lat = (presentMask & 1) == 0 ? null : lat;
        btmRightPoint.lon = (presentMask & 2) == 0 ? null : lon;
        return btmRightPoint;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // One nullable Double serializer per element, in descriptor order: lat, then lon.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        BtmRightPoint btmRightPoint = (BtmRightPoint) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(btmRightPoint, "value");

        PluginGeneratedSerialDescriptor descriptor = BtmRightPointSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);

        // True when the format wants elements written even when they hold their default of null.
        boolean forceLat = output.shouldEncodeElementDefault(descriptor, 0);

        Double lat = btmRightPoint.lat;

        // A null lat is skipped unless forced, so a point with only lon set writes a single
        // element.
        if (forceLat || lat != null) {
            output.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, lat);
        }

        // The format is asked separately for each index, so lat and lon may get different answers.
        boolean forceLon = output.shouldEncodeElementDefault(descriptor, 1);

        Double lon = btmRightPoint.lon;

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

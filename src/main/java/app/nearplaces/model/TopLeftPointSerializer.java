/*
 * Converts TopLeftPoint to and from kotlinx.serialization formats as a structure with optional
 * nullable doubles: lat at index 0 and lon at index 1. ViewportSerializer uses it for the top-left
 * corner. Decoding reads elements as the decoder reports them, keeps a bit mask of those seen, and
 * then sets both fields on an object made with the int constructor. Encoding writes each non-null
 * coordinate, or both when the format asks for defaults.
 */
package app.nearplaces.model;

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

public final class TopLeftPointSerializer implements GeneratedSerializer {

    public static final TopLeftPointSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Nullable wrappers allow an explicit null for either coordinate.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The same descriptor local is used for every decoder call below.
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(generatedDescriptor);
        decoderBeginStructure.decodeSequentially();
        Double lat = null;
        Double lon = null;
        boolean reading = true;
        // bit i is set once element i has been read
        int elementIndex = 0;
        while (reading) {
            // The loop stops on -1. Indices other than 0 and 1 throw UnknownFieldException.
            int decodeElementIndex = decoderBeginStructure.decodeElementIndex(generatedDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // A decoded null still sets bit 1, so lat is then assigned that null.
                lat = (Double) decoderBeginStructure.decodeNullableSerializableElement(generatedDescriptor, 0, DoubleSerializer.INSTANCE, lat);
                elementIndex |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                lon = (Double) decoderBeginStructure.decodeNullableSerializableElement(generatedDescriptor, 1, DoubleSerializer.INSTANCE, lon);
                elementIndex |= 2;
            }
        }
        decoderBeginStructure.endStructure(generatedDescriptor);
        // The int constructor assigns nothing, so the branches below must give each field a value.
        TopLeftPoint value = new TopLeftPoint(0);
        // Example: input holding only a lat of 10.5 sets the mask to 1, so lat is 10.5 and lon
        // falls back to null.
        if ((elementIndex & 1) == 0) {
            value.lat = null;
        } else {
            value.lat = lat;
        }
        // With neither key present the mask is 0, and the result equals new TopLeftPoint(), which
        // ViewportSerializer treats as a default corner.
        if ((elementIndex & 2) == 0) {
            value.lon = null;
        } else {
            value.lon = lon;
        }
        return value;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TopLeftPoint topLeftPoint = (TopLeftPoint) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(topLeftPoint, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(generatedDescriptor);
        // Each coordinate is skipped when it is null, unless shouldEncodeElementDefault(...) returns true. A point with
        // both coordinates null encodes as an empty structure and decodes back equal.
        if (encoderBeginStructure.shouldEncodeElementDefault(generatedDescriptor, 0) || topLeftPoint.lat != null) {
            encoderBeginStructure.encodeNullableSerializableElement(generatedDescriptor, 0, DoubleSerializer.INSTANCE, topLeftPoint.lat);
        }
        if (encoderBeginStructure.shouldEncodeElementDefault(generatedDescriptor, 1) || topLeftPoint.lon != null) {
            // Uses the nullable path, so a forced default writes lon as an explicit null.
            encoderBeginStructure.encodeNullableSerializableElement(generatedDescriptor, 1, DoubleSerializer.INSTANCE, topLeftPoint.lon);
        }
        encoderBeginStructure.endStructure(generatedDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        TopLeftPointSerializer topLeftPointSerializer = new TopLeftPointSerializer();
        INSTANCE = topLeftPointSerializer;
        // The count 2 must agree with the two addElement calls and with indices 0 and 1 used in
        // both methods.
        PluginGeneratedSerialDescriptor ed = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.TopLeftPoint", topLeftPointSerializer, 2);
        // The optional flags allow either coordinate key to be missing on input.
        ed.addElement("lat", true);
        ed.addElement("lon", true);
        descriptor = ed;
    }
}

/*
 * Converts Viewport to and from kotlinx.serialization formats as a structure with two optional
 * nullable corners: topLeftPoint at index 0 and btmRightPoint at index 1. Each corner is delegated
 * to its own serializer. Decoding reads corners as the decoder reports them, records each seen
 * corner in a bit mask, and fills a Viewport made with the int constructor, putting a fresh
 * default point in place of any corner never seen. Encoding writes a corner only when it differs
 * from a new default point, unless the format asks for defaults.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ViewportSerializer implements GeneratedSerializer {

    public static final ViewportSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Both corners are nullable, so an explicit null is accepted and kept for either one.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(TopLeftPointSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BtmRightPointSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(generatedDescriptor);
        decoderBeginStructure.decodeSequentially();
        TopLeftPoint topLeftPoint = null;
        BtmRightPoint btmRightPoint = null;
        boolean reading = true;
        // bit i is set once element i has been read
        int elementIndex = 0;
        while (reading) {
            // Ends the loop on -1. An index other than 0 or 1 throws UnknownFieldException.
            int decodeElementIndex = decoderBeginStructure.decodeElementIndex(generatedDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                topLeftPoint = (TopLeftPoint) decoderBeginStructure.decodeNullableSerializableElement(generatedDescriptor, 0, TopLeftPointSerializer.INSTANCE, topLeftPoint);
                // A corner decoded as null still sets its bit, so it stays null rather than taking
                // the default below.
                elementIndex |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                btmRightPoint = (BtmRightPoint) decoderBeginStructure.decodeNullableSerializableElement(generatedDescriptor, 1, BtmRightPointSerializer.INSTANCE, btmRightPoint);
                elementIndex |= 2;
            }
        }
        decoderBeginStructure.endStructure(generatedDescriptor);
        // The int constructor creates no corners, so each branch below must assign one.
        Viewport value = new Viewport(0);
        // Example: input holding only topLeftPoint sets the mask to 1, so topLeftPoint is the
        // decoded point and btmRightPoint is a new BtmRightPoint.
        if ((elementIndex & 1) == 0) {
            value.topLeftPoint = new TopLeftPoint();
        } else {
            value.topLeftPoint = topLeftPoint;
        }
        if ((elementIndex & 2) == 0) {
            value.btmRightPoint = new BtmRightPoint();
        } else {
            value.btmRightPoint = btmRightPoint;
        }
        return value;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Viewport viewport = (Viewport) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(viewport, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(generatedDescriptor);
        // A corner equal to a default point is omitted unless shouldEncodeElementDefault(...) returns true. This depends on
        // the corner classes' equals. A null corner differs from the default, so it is written.
        if (encoderBeginStructure.shouldEncodeElementDefault(generatedDescriptor, 0) || !Intrinsics.areEqual(viewport.topLeftPoint, new TopLeftPoint())) {
            encoderBeginStructure.encodeNullableSerializableElement(generatedDescriptor, 0, TopLeftPointSerializer.INSTANCE, viewport.topLeftPoint);
        }
        // The same rule applies to the bottom-right corner, compared against a new BtmRightPoint.
        if (encoderBeginStructure.shouldEncodeElementDefault(generatedDescriptor, 1) || !Intrinsics.areEqual(viewport.btmRightPoint, new BtmRightPoint())) {
            // A corner omitted here decodes back as a fresh default point.
            encoderBeginStructure.encodeNullableSerializableElement(generatedDescriptor, 1, BtmRightPointSerializer.INSTANCE, viewport.btmRightPoint);
        }
        encoderBeginStructure.endStructure(generatedDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ViewportSerializer viewportSerializer = new ViewportSerializer();
        INSTANCE = viewportSerializer;
        // The count 2 must match the two addElement calls and the indices 0 and 1 used above.
        PluginGeneratedSerialDescriptor ed = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.Viewport", viewportSerializer, 2);
        // The optional flags let a viewport with either corner missing still decode.
        ed.addElement("topLeftPoint", true);
        ed.addElement("btmRightPoint", true);
        descriptor = ed;
    }
}

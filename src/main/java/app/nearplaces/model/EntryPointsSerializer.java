/*
 * Converts EntryPoints to and from kotlinx.serialization formats as a structure with optional
 * elements type at index 0 and position at index 1, with position delegated to PositionSerializer.
 * Decoding reads elements in the order the decoder reports them, sets one mask bit per element
 * seen, and then builds the object, applying a default for each element never seen. Encoding
 * writes type when it is non-null and position when it differs from a new Position, unless the
 * format asks for all defaults.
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
import kotlinx.serialization.internal.StringSerializer;

public final class EntryPointsSerializer implements GeneratedSerializer {

    public static final EntryPointsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements are wrapped as nullable, so an explicit null decodes for type and for
        // position.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(PositionSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder decoderBeginStructure = decoder.beginStructure(generatedDescriptor);
        decoderBeginStructure.decodeSequentially();
        String type = null;
        Position position = null;
        boolean reading = true;
        // bit i is set once element i has been read
        int elementIndex = 0;
        while (reading) {
            // Returns -1 when the structure ends. Indices other than 0 and 1 throw
            // UnknownFieldException.
            int decodeElementIndex = decoderBeginStructure.decodeElementIndex(generatedDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                type = (String) decoderBeginStructure.decodeNullableSerializableElement(generatedDescriptor, 0, StringSerializer.INSTANCE, type);
                elementIndex |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // A decoded null is kept as null and still sets bit 2, so the default below does
                // not replace it.
                position = (Position) decoderBeginStructure.decodeNullableSerializableElement(generatedDescriptor, 1, PositionSerializer.INSTANCE, position);
                elementIndex |= 2;
            }
        }
        decoderBeginStructure.endStructure(generatedDescriptor);
        EntryPoints value = new EntryPoints();
        // Example: input holding only position sets the mask to 2, so type stays null here.
        if ((elementIndex & 1) == 0) {
            value.type = null;
        } else {
            value.type = type;
        }
        if ((elementIndex & 2) == 0) {
            // An absent position key yields a fresh Position rather than null, unlike a new
            // EntryPoints(), whose position is null.
            value.position = new Position();
        } else {
            value.position = position;
        }
        return value;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EntryPoints entryPoints = (EntryPoints) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(entryPoints, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(generatedDescriptor);
        // A null type is omitted unless the format asks for defaults, and decoding the missing key
        // restores null.
        if (encoderBeginStructure.shouldEncodeElementDefault(generatedDescriptor, 0) || entryPoints.type != null) {
            encoderBeginStructure.encodeNullableSerializableElement(generatedDescriptor, 0, StringSerializer.INSTANCE, entryPoints.type);
        }
        // A position equal to a new Position() is omitted unless shouldEncodeElementDefault(...) returns true, so this
        // relies on Position.equals. A null position differs from that default and is written.
        if (encoderBeginStructure.shouldEncodeElementDefault(generatedDescriptor, 1) || !Intrinsics.areEqual(entryPoints.position, new Position())) {
            encoderBeginStructure.encodeNullableSerializableElement(generatedDescriptor, 1, PositionSerializer.INSTANCE, entryPoints.position);
        }
        encoderBeginStructure.endStructure(generatedDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        EntryPointsSerializer entryPointsSerializer = new EntryPointsSerializer();
        INSTANCE = entryPointsSerializer;
        // The element count 2 ties the descriptor to the indices 0 and 1 used throughout.
        PluginGeneratedSerialDescriptor ed = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.EntryPoints", entryPointsSerializer, 2);
        // Both elements are optional, so decoding accepts input with either key absent.
        ed.addElement("type", true);
        ed.addElement("position", true);
        descriptor = ed;
    }
}

/*
 * Encodes and decodes Results against a ten-element descriptor whose indices 0 to 9 follow type,
 * id, score, dist, info, poi, address, position, viewport, entryPoints. deserialize loops over the
 * element indices from the decoder, keeps each value in a local slot and sets one bit per index in
 * a mask, then builds Results and takes each field from its slot or a default. serialize writes an
 * element only if the format wants defaults or the value differs from that same default.
 * childSerializers reports a nullable serializer for each index except 9, which shares the list
 * serializer in Results.childSerializers.
 */
package app.nearplaces.model;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

public final class ResultsSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ResultsSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ResultsSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        // Only slot 9 of this table is read below; the other indices use serializers named
        // directly.
        kotlinx.serialization.KSerializer[] childSerializers = Results.childSerializers;
        input.decodeSequentially();
        Object type = null;
        Object id = null;
        Object score = null;
        Object dist = null;
        Object info = null;
        Object poi = null;
        Object address = null;
        Object position = null;
        Object viewport = null;
        Object entryPoints = null;
        boolean continueLoop = true;
        // bit set of the fields read from the input
        int index = 0;
        // The loop ends only on -1; fields can arrive in any order because each case is keyed by
        // index, not by position in the stream.
        while (continueLoop) {
            int i = input.decodeElementIndex(descriptor);
            switch (i) {
                case -1:
                    continueLoop = false;
                    break;
                case 0:
                    // Each case passes the value read so far as the old value and sets bit 1 << i,
                    // so field 0 sets 1 and field 9 sets 512.
                    type = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, type);
                    index |= 1;
                    break;
                case 1:
                    id = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, id);
                    index |= 2;
                    break;
                case 2:
                    score = input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, score);
                    index |= 4;
                    break;
                case 3:
                    dist = input.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, dist);
                    index |= 8;
                    break;
                case 4:
                    info = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, info);
                    index |= 16;
                    break;
                case 5:
                    // An explicit null poi is kept as null because its bit is still set; only a
                    // missing poi gets new Poi() below. The same holds for address, position and
                    // viewport.
                    poi = input.decodeNullableSerializableElement(descriptor, 5, PoiSerializer.INSTANCE, poi);
                    index |= 32;
                    break;
                case 6:
                    address = input.decodeNullableSerializableElement(descriptor, 6, AddressSerializer.INSTANCE, address);
                    index |= 64;
                    break;
                case 7:
                    position = input.decodeNullableSerializableElement(descriptor, 7, PositionSerializer.INSTANCE, position);
                    index |= 128;
                    break;
                case 8:
                    viewport = input.decodeNullableSerializableElement(descriptor, 8, ViewportSerializer.INSTANCE, viewport);
                    index |= 256;
                    break;
                case 9:
                    // entryPoints uses the non-nullable list serializer from slot 9, so unlike the
                    // other nine elements it is not decoded as nullable.
                    entryPoints = input.decodeSerializableElement(descriptor, 9, childSerializers[9], entryPoints);
                    index |= 512;
                    break;
                default:
                    // Any index outside 0 to 9 stops decoding with UnknownFieldException, so the
                    // descriptor and this switch must list the same ten elements.
                    throw new UnknownFieldException(i);
            }
        }
        // endStructure runs after the loop and before the object is built, closing the structure
        // opened by beginStructure.
        input.endStructure(descriptor);
        // The no-argument Results is used because every field is assigned below, so whatever
        // values it starts with are overwritten.
        Results results = new Results();
        // Absent scalar fields stay null. Absent nested objects and the list get fresh defaults,
        // the same values serialize leaves out, so omitted fields come back the same after a round trip.
        if ((index & 1) == 0) {
            results.type = null;
        } else {
            results.type = (String) type;
        }
        if ((index & 2) == 0) {
            results.id = null;
        } else {
            results.id = (String) id;
        }
        if ((index & 4) == 0) {
            results.score = null;
        } else {
            results.score = (Double) score;
        }
        if ((index & 8) == 0) {
            results.dist = null;
        } else {
            results.dist = (Double) dist;
        }
        if ((index & 16) == 0) {
            results.info = null;
        } else {
            results.info = (String) info;
        }
        // With input holding only id and poi the mask is 2 | 32 = 34, so 34 & 32 is nonzero and
        // the decoded poi is kept, while 34 & 64 is 0 and address falls back to new Address().
        if ((index & 32) == 0) {
            results.poi = new Poi();
        } else {
            results.poi = (Poi) poi;
        }
        if ((index & 64) == 0) {
            results.address = new Address();
        } else {
            results.address = (Address) address;
        }
        if ((index & 128) == 0) {
            results.position = new Position();
        } else {
            results.position = (Position) position;
        }
        if ((index & 256) == 0) {
            results.viewport = new Viewport();
        } else {
            results.viewport = (Viewport) viewport;
        }
        if ((index & 512) == 0) {
            // A missing entryPoints becomes a new empty ArrayList rather than null.
            results.entryPoints = new ArrayList();
        } else {
            results.entryPoints = (ArrayList) entryPoints;
        }
        return results;
    }
    
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] childSerializers = Results.childSerializers;
        // Each element is reported as nullable here except index 9, which reuses the list
        // serializer from Results.childSerializers.
        return new kotlinx.serialization.KSerializer[] {
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.DoubleSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(PoiSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(AddressSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(PositionSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ViewportSerializer.INSTANCE),
            childSerializers[9]
        };
    }
    
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Results self = (Results) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Both checks run before beginStructure, so a null encoder or value fails before anything
        // is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor descriptor = ResultsSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        // A field is written when output.shouldEncodeElementDefault(descriptor, 0) is true or it differs from its default. The
        // default is null for scalars and a freshly built object or empty list for the rest.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.type != null) {
            // The nullable encoder writes a non-null type as a value; when the format asks for
            // defaults, a null type is written as an explicit null.
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.type);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.id != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.id);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.score != null) {
            output.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.score);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.dist != null) {
            output.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.DoubleSerializer.INSTANCE, self.dist);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.info != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.info);
        }
        // poi is compared with a fresh Poi through Poi's equals, so a default poi is skipped and
        // decodes back as an equal new Poi(). A null poi is not equal to new Poi(), so it is
        // written as an explicit null and decodes back to null.
        if (output.shouldEncodeElementDefault(descriptor, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(self.poi, new Poi())) {
            output.encodeNullableSerializableElement(descriptor, 5, PoiSerializer.INSTANCE, self.poi);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || !kotlin.jvm.internal.Intrinsics.areEqual(self.address, new Address())) {
            output.encodeNullableSerializableElement(descriptor, 6, AddressSerializer.INSTANCE, self.address);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || !kotlin.jvm.internal.Intrinsics.areEqual(self.position, new Position())) {
            output.encodeNullableSerializableElement(descriptor, 7, PositionSerializer.INSTANCE, self.position);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || !kotlin.jvm.internal.Intrinsics.areEqual(self.viewport, new Viewport())) {
            output.encodeNullableSerializableElement(descriptor, 8, ViewportSerializer.INSTANCE, self.viewport);
        }
        // An empty list equals new ArrayList() and is skipped; a list with two entry points is
        // written in full through slot 9's list serializer.
        if (output.shouldEncodeElementDefault(descriptor, 9) || !kotlin.jvm.internal.Intrinsics.areEqual(self.entryPoints, new ArrayList())) {
            output.encodeSerializableElement(descriptor, 9, Results.childSerializers[9], self.entryPoints);
        }
        output.endStructure(descriptor);
    }
    
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return ResultsSerializer.descriptor;
    }
    
    static {
        // instance is assigned first because the descriptor constructor takes it as an argument.
        instance = new ResultsSerializer();
        // Element count 10 must equal the number of addElement calls, and their order fixes the
        // indices used throughout this class.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.Results", instance, 10);
        // Each element is marked optional, which allows any of them to be missing from the input.
        serialDescriptor.addElement("type", true);
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("score", true);
        serialDescriptor.addElement("dist", true);
        serialDescriptor.addElement("info", true);
        serialDescriptor.addElement("poi", true);
        serialDescriptor.addElement("address", true);
        serialDescriptor.addElement("position", true);
        serialDescriptor.addElement("viewport", true);
        serialDescriptor.addElement("entryPoints", true);
        descriptor = serialDescriptor;
    }
}

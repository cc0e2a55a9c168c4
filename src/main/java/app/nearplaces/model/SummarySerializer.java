/*
 * Encodes and decodes Summary with an eight-element descriptor whose indices follow query,
 * queryType, queryTime, numResults, offset, totalResults, fuzzyLevel, geoBias. deserialize
 * collects each element the decoder reports into a local slot and marks it in a bit mask. It then
 * creates Summary(0) and sets every field from its slot or a default: null for the seven scalars
 * and a new GeoBias for geoBias. serialize uses the same defaults and writes an element only when
 * the format wants defaults or the value differs. CategorySearchSerializer passes this serializer
 * for its summary element.
 */
package app.nearplaces.model;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class SummarySerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final SummarySerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = SummarySerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean continueLoop = true;
        // bit set of the fields read from the input
        int index = 0;
        Object query = null;
        Object queryType = null;
        Object queryTime = null;
        Object numResults = null;
        Object offset = null;
        Object totalResults = null;
        Object fuzzyLevel = null;
        Object geoBias = null;
        // Loops until decodeElementIndex returns -1; elements may arrive in any order and each
        // case stores its value by index.
        while (continueLoop) {
            int i = input.decodeElementIndex(descriptor);
            switch (i) {
                case -1:
                    continueLoop = false;
                    break;
                case 0:
                    // Case i sets bit 1 << i, so query sets 1, fuzzyLevel 64 and geoBias 128; the
                    // value read so far is passed back as the old value.
                    query = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, query);
                    index |= 1;
                    break;
                case 1:
                    queryType = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, queryType);
                    index |= 2;
                    break;
                case 2:
                    // The integer fields use IntSerializer wrapped as nullable, so an explicit
                    // null in the input is stored as null.
                    queryTime = input.decodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.IntSerializer.INSTANCE, queryTime);
                    index |= 4;
                    break;
                case 3:
                    numResults = input.decodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.IntSerializer.INSTANCE, numResults);
                    index |= 8;
                    break;
                case 4:
                    offset = input.decodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.IntSerializer.INSTANCE, offset);
                    index |= 16;
                    break;
                case 5:
                    totalResults = input.decodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.IntSerializer.INSTANCE, totalResults);
                    index |= 32;
                    break;
                case 6:
                    fuzzyLevel = input.decodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.IntSerializer.INSTANCE, fuzzyLevel);
                    index |= 64;
                    break;
                case 7:
                    // An explicit null geoBias sets bit 128 and is kept as null; only a missing
                    // geoBias is replaced by new GeoBias() after the loop.
                    geoBias = input.decodeNullableSerializableElement(descriptor, 7, GeoBiasSerializer.INSTANCE, geoBias);
                    index |= 128;
                    break;
                default:
                    // Indices outside 0 to 7 end decoding with UnknownFieldException, so this
                    // switch must cover every element added in the static block.
                    throw new UnknownFieldException(i);
            }
        }
        input.endStructure(descriptor);
        // Summary(0) is used instead of Summary(), which skips the GeoBias allocation, since the
        // branches below assign every field.
        Summary summary = new Summary(0);
        // For input with only query and offset the mask is 1 | 16 = 17: the query and offset
        // branches take the decoded values, the other scalars become null and geoBias becomes new
        // GeoBias().
        if ((index & 1) == 0) {
            summary.query = null;
        } else {
            summary.query = (String) query;
        }
        if ((index & 2) == 0) {
            summary.queryType = null;
        } else {
            summary.queryType = (String) queryType;
        }
        if ((index & 4) == 0) {
            summary.queryTime = null;
        } else {
            summary.queryTime = (Integer) queryTime;
        }
        if ((index & 8) == 0) {
            summary.numResults = null;
        } else {
            summary.numResults = (Integer) numResults;
        }
        if ((index & 16) == 0) {
            summary.offset = null;
        } else {
            summary.offset = (Integer) offset;
        }
        if ((index & 32) == 0) {
            summary.totalResults = null;
        } else {
            summary.totalResults = (Integer) totalResults;
        }
        if ((index & 64) == 0) {
            summary.fuzzyLevel = null;
        } else {
            summary.fuzzyLevel = (Integer) fuzzyLevel;
        }
        if ((index & 128) == 0) {
            summary.geoBias = new GeoBias();
        } else {
            summary.geoBias = (GeoBias) geoBias;
        }
        return summary;
    }
    
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Unlike CategorySearch and Results, Summary keeps no childSerializers table, so all eight
        // nullable serializers are named here directly, in descriptor order.
        return new kotlinx.serialization.KSerializer[] {
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE),
            kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(GeoBiasSerializer.INSTANCE)
        };
    }
    
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Summary self = (Summary) value;
        // The parameter checks come before beginStructure, so a null encoder or value throws
        // before any output starts.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor descriptor = SummarySerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        // A scalar field is written when output.shouldEncodeElementDefault(descriptor, 0) is true or the value is non-null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || self.query != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.query);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.queryType != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.queryType);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || self.queryTime != null) {
            output.encodeNullableSerializableElement(descriptor, 2, kotlinx.serialization.internal.IntSerializer.INSTANCE, self.queryTime);
        }
        // For example, a Summary with numResults = 5 and every other field at its default writes
        // only numResults, unless the format asks for defaults, in which case all eight elements
        // appear.
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.numResults != null) {
            output.encodeNullableSerializableElement(descriptor, 3, kotlinx.serialization.internal.IntSerializer.INSTANCE, self.numResults);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.offset != null) {
            output.encodeNullableSerializableElement(descriptor, 4, kotlinx.serialization.internal.IntSerializer.INSTANCE, self.offset);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.totalResults != null) {
            output.encodeNullableSerializableElement(descriptor, 5, kotlinx.serialization.internal.IntSerializer.INSTANCE, self.totalResults);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || self.fuzzyLevel != null) {
            output.encodeNullableSerializableElement(descriptor, 6, kotlinx.serialization.internal.IntSerializer.INSTANCE, self.fuzzyLevel);
        }
        // geoBias is compared with a fresh GeoBias through GeoBias's equals; a null geoBias
        // differs from it, so it is written as an explicit null and decodes back to null.
        if (output.shouldEncodeElementDefault(descriptor, 7) || !kotlin.jvm.internal.Intrinsics.areEqual(self.geoBias, new GeoBias())) {
            output.encodeNullableSerializableElement(descriptor, 7, GeoBiasSerializer.INSTANCE, self.geoBias);
        }
        output.endStructure(descriptor);
    }
    
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return SummarySerializer.descriptor;
    }
    
    static {
        // instance is set first because the descriptor constructor takes it as an argument.
        instance = new SummarySerializer();
        // The count 8 must match the eight addElement calls below, whose order sets the indices
        // used by both deserialize and serialize.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.Summary", instance, 8);
        // Every element is optional, so input with no elements at all still decodes, to a Summary
        // with null scalars and a new GeoBias.
        serialDescriptor.addElement("query", true);
        serialDescriptor.addElement("queryType", true);
        serialDescriptor.addElement("queryTime", true);
        serialDescriptor.addElement("numResults", true);
        serialDescriptor.addElement("offset", true);
        serialDescriptor.addElement("totalResults", true);
        serialDescriptor.addElement("fuzzyLevel", true);
        serialDescriptor.addElement("geoBias", true);
        descriptor = serialDescriptor;
    }
}

/*
 * Converts EffectiveSettings to and from kotlinx.serialization formats as a structure of two
 * optional nullable strings. deserialize() loops over the element indices the decoder reports,
 * keeping each string and setting one bit per field. After endStructure it copies the values that
 * were read and leaves unread ones null. serialize() is its mirror, walking the same two indices
 * in order.
 */
package directions;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class EffectiveSettingsSerializer implements GeneratedSerializer {
    public static final EffectiveSettingsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        EffectiveSettingsSerializer effectiveSettingsSerializer = new EffectiveSettingsSerializer();
        INSTANCE = effectiveSettingsSerializer;
        // Element indices are key 0 and value 1. deserialize(), childSerializers() and serialize() use this order.
        PluginGeneratedSerialDescriptor j1_2Var = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.EffectiveSettings", effectiveSettingsSerializer, 2);
        // The true flag makes each element optional, so input without key or value decodes without
        // error.
        j1_2Var.addElement("key", true);
        j1_2Var.addElement("value", true);
        descriptor = j1_2Var;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        String key = null;
        String value = null;
        int decoding = 1;
        // Bit n is set once field n has been read.
        int bitMask = 0;
        while (decoding != 0) {
            // A return of -1 means there are no more elements and stops the loop. Any index other
            // than 0 or 1 throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // An explicit null and an absent value both end as null, though only a value
                    // that was actually read sets bit 1.
                    value = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value);
                    bitMask |= 2;
                } else {
                    // Each read assigns its result, so a repeated key leaves the last string read.
                    key = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, key);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        // Closes the structure only after the loop has consumed every element and before the
        // result is assembled.
        input.endStructure(desc);
        EffectiveSettings result = new EffectiveSettings();
        // Example: input with only value gives a bitMask of 2, so key stays null and value takes
        // the string that was read.
        if ((bitMask & 1) == 0) {
            result.key = null;
        } else {
            result.key = key;
        }
        if ((bitMask & 2) == 0) {
            result.value = null;
        } else {
            result.value = value;
        }
        return result;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both elements use the nullable form of StringSerializer, matching the nullable reads and
        // writes.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        EffectiveSettings value2 = (EffectiveSettings) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
        // Asked once per element. A format configured to write defaults gets true here and
        // receives null fields too.
        boolean b2 = output.shouldEncodeElementDefault(desc, 0);
        String str = value2.key;
        // A null field is written only when shouldEncodeElementDefault returns true. deserialize() maps an absent field back
        // to null.
        if (b2 || str != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
        }
        boolean b3 = output.shouldEncodeElementDefault(desc, 1);
        String str2 = value2.value;
        if (b3 || str2 != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str2);
        }
        output.endStructure(desc);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
}
}

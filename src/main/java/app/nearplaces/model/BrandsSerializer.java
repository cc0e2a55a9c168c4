/*
 * Converts Brands to and from any kotlinx.serialization format as a structure with one optional
 * element, name. The static block builds the single instance and the descriptor, and every method
 * works against that descriptor. Decoding loops over element indexes until the decoder reports the
 * end, then builds a Brands. Encoding writes name only when it is non-null or the format asks for
 * defaults. A missing name decodes to null, matching the unset field, so an omitted key
 * round-trips.
 */
package app.nearplaces.model;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;

public final class BrandsSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final BrandsSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BrandsSerializer brandsSerializer = new BrandsSerializer();
        INSTANCE = brandsSerializer;
        // The descriptor holds one element, and the count passed here must equal the number of
        // addElement calls below.
        PluginGeneratedSerialDescriptor brandsDescriptor = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.Brands", brandsSerializer, 1);
        // The true argument marks name optional, so input without that key decodes instead of
        // failing as a missing field.
        brandsDescriptor.addElement("name", true);

        descriptor = brandsDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor descriptor = BrandsSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        // bit 0 is set once the name has been read
        int presentMask = 0;
        String name = null;
        boolean reading = true;
        while (reading) {
            // Returns the next element's position in the descriptor, or -1 when the structure has
            // no more keys.
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Name is the only element, so any other index stops decoding.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The value read so far is passed as previousValue, so a repeated key is decoded
                // again with the earlier result at hand.
                name = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                presentMask |= 1;
            }
        }
        input.endStructure(descriptor);

        Brands brands = new Brands();
        // With bit 0 clear the key never appeared, so name gets its default of null.
        brands.name = (presentMask & 1) == 0 ? null : name;
        return brands;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One nullable String serializer for the single element, which matches the field's null
        // default.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Brands brands = (Brands) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(brands, "value");
        PluginGeneratedSerialDescriptor descriptor = BrandsSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        // True when the format wants elements written even when they equal their default.
        boolean forceName = output.shouldEncodeElementDefault(descriptor, 0);
        String name = brands.name;
        // A null name is the default and is skipped unless forced, so a Brands with a null name
        // writes an empty structure.
        if (forceName || name != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

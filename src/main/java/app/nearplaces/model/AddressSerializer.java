/*
 * Reads and writes an Address with kotlinx.serialization as a structure of ten optional, nullable
 * string elements. The static block builds the single INSTANCE and a shared descriptor whose
 * element names come from NAMES. deserialize collects elements by index into an array and then
 * copies them into a new Address. serialize writes them back in the same index order through
 * values(). NAMES, values() and the v[0]..v[9] assignments must stay aligned index for index.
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

/**
 * Reads and writes a search result's "address" (Address) as ten optional, nullable strings, in
 * the order of Address.equals: streetName 0 ... localName 9. An absent key stays null.
 */
public final class AddressSerializer implements GeneratedSerializer {
    /**
     * Both are set once in the static block, and every call uses this same descriptor.
     */
    public static final AddressSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;
    /**
     * Position in this array is the element index: 0 is streetName and 4 is postalCode. Reordering
     * it changes which Address field each key fills.
     */
    private static final String[] NAMES = {"streetName", "municipality", "countrySecondarySubdivision", "countrySubdivision", "postalCode", "countryCode", "country", "countryCodeISO3", "freeformAddress", "localName"};

    static {
        AddressSerializer serializer = new AddressSerializer();
        INSTANCE = serializer;
        // The element count is taken from NAMES.length, so the descriptor's size follows the
        // array.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.Address", serializer, NAMES.length);
        for (String name : NAMES) {
            // true marks every element as optional, so input that lacks a key decodes without
            // error and leaves that field null.
            desc.addElement(name, true);
        }
        descriptor = desc;
    }

    /**
     * Must return the fields in NAMES order, because serialize writes v[i] as element i.
     */
    private static String[] values(Address a) {
        return new String[]{a.streetName, a.municipality, a.countrySecondarySubdivision, a.countrySubdivision, a.postalCode, a.countryCode, a.country, a.countryCodeISO3, a.freeformAddress, a.localName};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String[] v = new String[NAMES.length];
        // Loops until the decoder reports DECODE_DONE, so keys can arrive in any order.
        for (int index = input.decodeElementIndex(descriptor); index != CompositeDecoder.DECODE_DONE; index = input.decodeElementIndex(descriptor)) {
            // Any other index outside 0..9 means the name did not match an element and is
            // rejected.
            if (index < 0 || index >= NAMES.length) {
                throw new UnknownFieldException(index);
            }
            // The earlier value for the same index is passed as the previous value, and the result
            // overwrites it, so a repeated key keeps the last one read.
            v[index] = (String) input.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, v[index]);
        }
        input.endStructure(descriptor);
        // The fields are filled from v after the loop. Elements that never appeared stay null.
        Address a = new Address(0);
        a.streetName = v[0];
        a.municipality = v[1];
        a.countrySecondarySubdivision = v[2];
        a.countrySubdivision = v[3];
        a.postalCode = v[4];
        a.countryCode = v[5];
        a.country = v[6];
        a.countryCodeISO3 = v[7];
        a.freeformAddress = v[8];
        a.localName = v[9];
        return a;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder output = encoder.beginStructure(descriptor);
        String[] v = values((Address) value);
        for (int i = 0; i < v.length; i++) {
            // A non-null field is always written. A null field is written only when the encoder
            // asks for default values.
            if (output.shouldEncodeElementDefault(descriptor, i) || v[i] != null) {
                output.encodeNullableSerializableElement(descriptor, i, StringSerializer.INSTANCE, v[i]);
            }
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[NAMES.length];
        // All ten slots share one nullable String serializer, matching the ten elements.
        java.util.Arrays.fill(serializers, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE));
        return serializers;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

/*
 * Converts Poi to and from a seven-element structure: name, phone, brands, categorySet, url,
 * categories and classifications, in that index order. The static block builds the single instance
 * and descriptor. The list elements use the serializers held in Poi.childSerializers, while the
 * strings use StringSerializer directly. deserialize loops over keys in any order and tracks which
 * ones arrived in a bit mask, then fills a Poi made with the int constructor, giving absent
 * strings null and absent lists new empty lists. serialize mirrors this, leaving out null strings
 * and empty lists unless the format asks for defaults.
 */
package app.nearplaces.model;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

public final class PoiSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final PoiSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PoiSerializer poiSerializer = new PoiSerializer();
        INSTANCE = poiSerializer;

        // The 7 is the element count and must match the seven addElement calls. Their order fixes
        // the indexes used in every switch case and encode call below.
        PluginGeneratedSerialDescriptor poiDescriptor = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.Poi", poiSerializer, 7);
        // Every element is optional, so any subset of keys decodes without a missing-field error.
        poiDescriptor.addElement("name", true);
        poiDescriptor.addElement("phone", true);
        poiDescriptor.addElement("brands", true);
        poiDescriptor.addElement("categorySet", true);
        poiDescriptor.addElement("url", true);
        poiDescriptor.addElement("categories", true);
        poiDescriptor.addElement("classifications", true);

        descriptor = poiDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = PoiSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        // Only slots 2, 3, 5 and 6 are taken from this array. The three string elements use StringSerializer.INSTANCE
        // directly.
        kotlinx.serialization.KSerializer[] serializers = Poi.childSerializers;
        input.decodeSequentially();

        int i = 1;
        // bit n is set once element n has been read
        int presentMask = 0;
        String name = null;
        String phone = null;
        ArrayList brands = null;
        ArrayList categorySet = null;
        String url = null;
        ArrayList categories = null;
        ArrayList classifications = null;
        while (i != 0) {
            // This is the next key's descriptor index, or -1 when the structure has no more keys.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    // Strings go through the nullable path, so an explicit null is accepted and
                    // stored.
                    name = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
                    presentMask |= 1;
                    break;
                case 1:
                    phone = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, phone);
                    presentMask |= 2;
                    break;
                case 2:
                    // Lists use the non-nullable path with the serializer from slot 2. The earlier
                    // list is passed as previousValue, so a repeated key is decoded with that list
                    // at hand.
                    brands = (ArrayList) input.decodeSerializableElement(descriptor, 2, serializers[2], brands);
                    presentMask |= 4;
                    break;
                case 3:
                    categorySet = (ArrayList) input.decodeSerializableElement(descriptor, 3, serializers[3], categorySet);
                    presentMask |= 8;
                    break;
                case 4:
                    url = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, url);
                    presentMask |= 16;
                    break;
                case 5:
                    categories = (ArrayList) input.decodeSerializableElement(descriptor, 5, serializers[5], categories);
                    presentMask |= 32;
                    break;
                case 6:
                    classifications = (ArrayList) input.decodeSerializableElement(descriptor, 6, serializers[6], classifications);
                    presentMask |= 64;
                    break;
                // Any index outside 0 to 6 ends decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);

        // The int constructor sets nothing, so each of the seven fields is assigned below.
        Poi poi = new Poi(0);
        // Example: if only name and url arrived, presentMask is 1 | 16 = 17. Bits 2, 3, 5 and 6
        // are clear, so phone is null and all four lists become new empty ArrayLists, the same as
        // the no-argument constructor gives.
        poi.name = (presentMask & 1) == 0 ? null : name;
        poi.phone = (presentMask & 2) == 0 ? null : phone;
        // A new list is made for each missing key, so separate Poi objects do not share one
        // mutable list.
        poi.brands = (presentMask & 4) == 0 ? new ArrayList<>() : brands;
        poi.categorySet = (presentMask & 8) == 0 ? new ArrayList<>() : categorySet;
        poi.url = (presentMask & 16) == 0 ? null : url;
        poi.categories = (presentMask & 32) == 0 ? new ArrayList<>() : categories;
        poi.classifications = (presentMask & 64) == 0 ? new ArrayList<>() : classifications;
        return poi;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // This reuses the list serializers from Poi.childSerializers, so slots 2, 3, 5 and 6 match
        // what deserialize and serialize use.
        kotlinx.serialization.KSerializer[] serializers = Poi.childSerializers;
        // There is one entry per element, in descriptor order. The three strings are wrapped by
        // getNullable; the lists are not.
        kotlinx.serialization.KSerializer[] elementSerializers = new kotlinx.serialization.KSerializer[7];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        elementSerializers[0] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        elementSerializers[1] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        elementSerializers[2] = serializers[2];
        elementSerializers[3] = serializers[3];
        elementSerializers[4] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        elementSerializers[5] = serializers[5];
        elementSerializers[6] = serializers[6];
        return elementSerializers;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        Poi poi = (Poi) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(poi, "value");
        PluginGeneratedSerialDescriptor descriptor = PoiSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        PoiCompanion poiCompanion = Poi.Companion;
        // True when the format wants an element written even when it equals its default.
        boolean forceName = output.shouldEncodeElementDefault(descriptor, 0);
        String name = poi.name;
        // A null string is its default and is left out unless forced.
        if (forceName || name != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, name);
        }
        boolean forcePhone = output.shouldEncodeElementDefault(descriptor, 1);
        String phone = poi.phone;
        if (forcePhone || phone != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, phone);
        }
        boolean forceBrands = output.shouldEncodeElementDefault(descriptor, 2);
        // This is the same array that deserialize reads from, so list elements round-trip through
        // matching serializers.
        kotlinx.serialization.KSerializer[] serializers = Poi.childSerializers;
        ArrayList brands = poi.brands;
        // The list is compared by content with a new empty ArrayList. An empty brands list is left
        // out unless forced, and any list that has elements is written.
        if (forceBrands || !kotlin.jvm.internal.Intrinsics.areEqual(brands, new ArrayList<>())) {
            output.encodeSerializableElement(descriptor, 2, serializers[2], brands);
        }
        boolean forceCategorySet = output.shouldEncodeElementDefault(descriptor, 3);
        ArrayList categorySet = poi.categorySet;
        if (forceCategorySet || !kotlin.jvm.internal.Intrinsics.areEqual(categorySet, new ArrayList<>())) {
            output.encodeSerializableElement(descriptor, 3, serializers[3], categorySet);
        }
        boolean forceUrl = output.shouldEncodeElementDefault(descriptor, 4);
        String url = poi.url;
        if (forceUrl || url != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, url);
        }
        boolean forceCategories = output.shouldEncodeElementDefault(descriptor, 5);
        ArrayList categories = poi.categories;
        if (forceCategories || !kotlin.jvm.internal.Intrinsics.areEqual(categories, new ArrayList<>())) {
            output.encodeSerializableElement(descriptor, 5, serializers[5], categories);
        }
        boolean forceClassifications = output.shouldEncodeElementDefault(descriptor, 6);
        ArrayList classifications = poi.classifications;
        if (forceClassifications || !kotlin.jvm.internal.Intrinsics.areEqual(classifications, new ArrayList<>())) {
            output.encodeSerializableElement(descriptor, 6, serializers[6], classifications);
        }
        // Closes the structure that beginStructure opened; skipped elements do not appear in the
        // output.
        output.endStructure(descriptor);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }
}

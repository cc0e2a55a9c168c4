package app.nearplaces.model;

import f9.j1_2;
import f9.u1_2;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes Poi as seven elements, each of which may be absent. Each absent element falls
 * back to the same default that Poi() sets.
 */
public final class PoiSerializer implements f9.h0_2 {
    public static final PoiSerializer INSTANCE;
    public static final j1_2 descriptor;

    static {
        PoiSerializer poiSerializer = new PoiSerializer();
        INSTANCE = poiSerializer;

        // The count 7 and the order of the names below fix the indices 0 to 6 used in b and d.
        // Changing one without the others puts values into the wrong fields.
        j1_2 poiDescriptor = new j1_2("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.Poi", poiSerializer, 7);
        poiDescriptor.k("name", true);
        poiDescriptor.k("phone", true);
        poiDescriptor.k("brands", true);
        poiDescriptor.k("categorySet", true);
        poiDescriptor.k("url", true);
        poiDescriptor.k("categories", true);
        poiDescriptor.k("classifications", true);

        descriptor = poiDescriptor;
    }

    @Override
    public final void a() {
    }

    @Override
    public final Object b(e9.c_2 decoder) {
        i7.g0_2.j(decoder, "decoder");
        j1_2 descriptor = PoiSerializer.descriptor;
        e9.a_2 input = decoder.c(descriptor);
        // Only slots 2, 3, 5 and 6 are taken from this array. The three string elements use u1_2.a
        // directly.
        b9.b_2[] serializers = Poi.childSerializers;
        input.v();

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
        // Index -1 ends the loop. Any index outside 0 to 6 throws UnknownFieldException instead of
        // being skipped.
        while (i != 0) {
            int index = input.y(descriptor);
            switch (index) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    name = (String) input.p(descriptor, 0, u1_2.a, name);
                    presentMask |= 1;
                    break;
                case 1:
                    phone = (String) input.p(descriptor, 1, u1_2.a, phone);
                    presentMask |= 2;
                    break;
                case 2:
                    brands = (ArrayList) input.d(descriptor, 2, serializers[2], brands);
                    presentMask |= 4;
                    break;
                case 3:
                    categorySet = (ArrayList) input.d(descriptor, 3, serializers[3], categorySet);
                    presentMask |= 8;
                    break;
                case 4:
                    url = (String) input.p(descriptor, 4, u1_2.a, url);
                    presentMask |= 16;
                    break;
                case 5:
                    categories = (ArrayList) input.d(descriptor, 5, serializers[5], categories);
                    presentMask |= 32;
                    break;
                case 6:
                    classifications = (ArrayList) input.d(descriptor, 6, serializers[6], classifications);
                    presentMask |= 64;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.a(descriptor);

        // Poi(0) leaves every field unset, so all seven must be assigned below before returning.
        Poi poi = new Poi(0);
        poi.name = (presentMask & 1) == 0 ? null : name;
        poi.phone = (presentMask & 2) == 0 ? null : phone;
        // A missing list becomes a fresh empty ArrayList. That way a missing list field is not
        // left null, and no two decoded Poi share one default list.
        poi.brands = (presentMask & 4) == 0 ? new ArrayList<>() : brands;
        poi.categorySet = (presentMask & 8) == 0 ? new ArrayList<>() : categorySet;
        poi.url = (presentMask & 16) == 0 ? null : url;
        poi.categories = (presentMask & 32) == 0 ? new ArrayList<>() : categories;
        poi.classifications = (presentMask & 64) == 0 ? new ArrayList<>() : classifications;
        return poi;
    }

    @Override
    public final b9.b_2[] c() {
        b9.b_2[] serializers = Poi.childSerializers;
        // There is one entry per element, in descriptor order. The three strings are wrapped by
        // o8.n_2.A; the lists are not.
        b9.b_2[] elementSerializers = new b9.b_2[7];
        u1_2 stringSerializer = u1_2.a;
        elementSerializers[0] = o8.n_2.A(stringSerializer);
        elementSerializers[1] = o8.n_2.A(stringSerializer);
        elementSerializers[2] = serializers[2];
        elementSerializers[3] = serializers[3];
        elementSerializers[4] = o8.n_2.A(stringSerializer);
        elementSerializers[5] = serializers[5];
        elementSerializers[6] = serializers[6];
        return elementSerializers;
    }

    @Override
    public final void d(e9.d_2 encoder, Object value) {
        Poi poi = (Poi) value;
        i7.g0_2.j(encoder, "encoder");
        i7.g0_2.j(poi, "value");
        j1_2 descriptor = PoiSerializer.descriptor;
        e9.b_2 output = encoder.c(descriptor);
        PoiCompanion poiCompanion = Poi.Companion;
        boolean forceName = output.l(descriptor);
        String name = poi.name;
        // A null string is written only when the flag is true. Decoding an absent one gives null
        // again, so null round-trips.
        if (forceName || name != null) {
            output.j(descriptor, 0, u1_2.a, name);
        }
        boolean forcePhone = output.l(descriptor);
        String phone = poi.phone;
        if (forcePhone || phone != null) {
            output.j(descriptor, 1, u1_2.a, phone);
        }
        boolean forceBrands = output.l(descriptor);
        b9.b_2[] serializers = Poi.childSerializers;
        ArrayList brands = poi.brands;
        // A list equal to a fresh empty list is left out unless the flag is true. Decoding
        // restores an empty list, so empty and absent read back the same.
        if (forceBrands || !i7.g0_2.b(brands, new ArrayList<>())) {
            ((j3.v_2) output).M(descriptor, 2, serializers[2], brands);
        }
        boolean forceCategorySet = output.l(descriptor);
        ArrayList categorySet = poi.categorySet;
        if (forceCategorySet || !i7.g0_2.b(categorySet, new ArrayList<>())) {
            ((j3.v_2) output).M(descriptor, 3, serializers[3], categorySet);
        }
        boolean forceUrl = output.l(descriptor);
        String url = poi.url;
        if (forceUrl || url != null) {
            output.j(descriptor, 4, u1_2.a, url);
        }
        boolean forceCategories = output.l(descriptor);
        ArrayList categories = poi.categories;
        if (forceCategories || !i7.g0_2.b(categories, new ArrayList<>())) {
            ((j3.v_2) output).M(descriptor, 5, serializers[5], categories);
        }
        boolean forceClassifications = output.l(descriptor);
        ArrayList classifications = poi.classifications;
        if (forceClassifications || !i7.g0_2.b(classifications, new ArrayList<>())) {
            ((j3.v_2) output).M(descriptor, 6, serializers[6], classifications);
        }
        // Every element write must come before this call.
        output.a(descriptor);
    }

    @Override
    public final d9.g_2 e() {
        return descriptor;
    }
}

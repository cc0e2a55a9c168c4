package app.nearplaces.model;

import f9.j1_2;
import f9.u1_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes Brands, whose single element "name" may be absent. An absent name decodes to
 * null, and a null name is left out when writing unless the flag is true.
 */
public final class BrandsSerializer implements f9.h0_2 {
    public static final BrandsSerializer INSTANCE;
    public static final j1_2 descriptor;

    static {
        BrandsSerializer brandsSerializer = new BrandsSerializer();
        INSTANCE = brandsSerializer;
        j1_2 brandsDescriptor = new j1_2("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.Brands", brandsSerializer, 1);
        brandsDescriptor.k("name", true);

        descriptor = brandsDescriptor;
    }

    @Override
    public final void a() {
    }

    @Override
    public final Object b(e9.c_2 decoder) {
        i7.g0_2.j(decoder, "decoder");

        j1_2 descriptor = BrandsSerializer.descriptor;
        e9.a_2 input = decoder.c(descriptor);
        input.v();
        // bit 0 is set once the name has been read
        int presentMask = 0;
        String name = null;
        boolean reading = true;
        while (reading) {
            int index = input.y(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Only index 0 exists; any index other than -1 throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                name = (String) input.p(descriptor, 0, u1_2.a, name);
                presentMask |= 1;
            }
        }
        input.a(descriptor);

        // Built with the no-arg constructor, then name is set from the mask, so a missing name
        // stays null.
        Brands brands = new Brands();
        brands.name = (presentMask & 1) == 0 ? null : name;
        return brands;
    }

    @Override
    public final b9.b_2[] c() {
        return new b9.b_2[]{o8.n_2.A(u1_2.a)};
    }

    @Override
    public final void d(e9.d_2 encoder, Object value) {
        Brands brands = (Brands) value;
        i7.g0_2.j(encoder, "encoder");
        i7.g0_2.j(brands, "value");
        j1_2 descriptor = BrandsSerializer.descriptor;
        e9.b_2 output = encoder.c(descriptor);
        boolean forceName = output.l(descriptor);
        String name = brands.name;
        if (forceName || name != null) {
            output.j(descriptor, 0, u1_2.a, name);
        }
        output.a(descriptor);
    }

    @Override
    public final d9.g_2 e() {
        return descriptor;
    }
}

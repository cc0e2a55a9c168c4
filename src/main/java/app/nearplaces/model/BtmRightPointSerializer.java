package app.nearplaces.model;

import f9.j1_2;
import f9.y_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Same layout as the Position serializer: two optional Double elements, lat at 0 and lon at 1,
 * under its own descriptor name. It produces BtmRightPoint instead.
 */
public final class BtmRightPointSerializer implements f9.h0_2 {
    public static final BtmRightPointSerializer INSTANCE;
    public static final j1_2 descriptor;

    static {
        BtmRightPointSerializer btmRightPointSerializer = new BtmRightPointSerializer();
        INSTANCE = btmRightPointSerializer;

        // The count 2 and the name order lat, lon fix the indices used when reading and writing.
        j1_2 pointDescriptor = new j1_2("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.BtmRightPoint", btmRightPointSerializer, 2);
        pointDescriptor.k("lat", true);
        pointDescriptor.k("lon", true);

        descriptor = pointDescriptor;
    }

    @Override
    public final void a() {
    }

    @Override
    public final Object b(e9.c_2 decoder) {
        i7.g0_2.j(decoder, "decoder");
        j1_2 descriptor = BtmRightPointSerializer.descriptor;
        e9.a_2 input = decoder.c(descriptor);
        input.v();
        boolean reading = true;
        // bit n is set once element n has been read
        int presentMask = 0;
        Double lat = null;
        Double lon = null;

        while (reading) {
            int index = input.y(descriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index == 0) {
                    lat = (Double) input.p(descriptor, 0, y_2.a, lat);
                    presentMask |= 1;
                } else {
                    // Indices other than -1, 0 and 1 throw UnknownFieldException instead of being
                    // skipped.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    lon = (Double) input.p(descriptor, 1, y_2.a, lon);
                    presentMask |= 2;
                }
            }
        }

        input.a(descriptor);

        // Both fields are assigned from the mask, so a missing lat or lon becomes null rather than
        // 0.0.
        BtmRightPoint btmRightPoint = new BtmRightPoint(0);
        btmRightPoint.lat = (presentMask & 1) == 0 ? null : lat;
        btmRightPoint.lon = (presentMask & 2) == 0 ? null : lon;
        return btmRightPoint;
    }

    @Override
    public final b9.b_2[] c() {
        y_2 doubleSerializer = y_2.a;
        return new b9.b_2[]{o8.n_2.A(doubleSerializer), o8.n_2.A(doubleSerializer)};
    }

    @Override
    public final void d(e9.d_2 encoder, Object value) {
        BtmRightPoint btmRightPoint = (BtmRightPoint) value;
        i7.g0_2.j(encoder, "encoder");
        i7.g0_2.j(btmRightPoint, "value");

        j1_2 descriptor = BtmRightPointSerializer.descriptor;
        e9.b_2 output = encoder.c(descriptor);

        boolean forceLat = output.l(descriptor);

        Double lat = btmRightPoint.lat;

        // A null lat is written only when the flag is true. Otherwise it is left out and reads
        // back as null.
        if (forceLat || lat != null) {
            output.j(descriptor, 0, y_2.a, lat);
        }

        boolean forceLon = output.l(descriptor);

        Double lon = btmRightPoint.lon;

        // lon follows the same rule on its own, so a point may carry one coordinate without the
        // other.
        if (forceLon || lon != null) {
            output.j(descriptor, 1, y_2.a, lon);
        }

        output.a(descriptor);
    }

    @Override
    public final d9.g_2 e() {
        return descriptor;
    }
}

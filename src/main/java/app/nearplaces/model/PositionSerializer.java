package app.nearplaces.model;

import f9.j1_2;
import f9.y_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes Position as two optional Double elements, lat at index 0 and lon at index 1.
 * Either one may be absent on its own.
 */
public final class PositionSerializer implements f9.h0_2 {
    public static final PositionSerializer INSTANCE;
    public static final j1_2 descriptor;

    static {
        PositionSerializer positionSerializer = new PositionSerializer();
        INSTANCE = positionSerializer;
        // The count 2 and the order lat, lon must match the indices checked in b and passed in d.
        j1_2 positionDescriptor = new j1_2("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.Position", positionSerializer, 2);
        positionDescriptor.k("lat", true);
        positionDescriptor.k("lon", true);

        descriptor = positionDescriptor;
    }

    @Override
    public final void a() {
    }

    @Override
    public final Object b(e9.c_2 decoder) {
        i7.g0_2.j(decoder, "decoder");
        j1_2 descriptor = PositionSerializer.descriptor;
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
                    // Any index other than -1, 0 or 1 throws UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    lon = (Double) input.p(descriptor, 1, y_2.a, lon);
                    presentMask |= 2;
                }
            }
        }

        input.a(descriptor);

        // Position(0) leaves both fields unset, so both are assigned from the mask. A missing
        // coordinate becomes null, not 0.0.
        Position position = new Position(0);
        position.lat = (presentMask & 1) == 0 ? null : lat;
        position.lon = (presentMask & 2) == 0 ? null : lon;
        return position;
    }

    @Override
    public final b9.b_2[] c() {
        y_2 doubleSerializer = y_2.a;
        return new b9.b_2[]{o8.n_2.A(doubleSerializer), o8.n_2.A(doubleSerializer)};
    }

    @Override
    public final void d(e9.d_2 encoder, Object value) {
        Position position = (Position) value;
        i7.g0_2.j(encoder, "encoder");
        i7.g0_2.j(position, "value");

        j1_2 descriptor = PositionSerializer.descriptor;
        e9.b_2 output = encoder.c(descriptor);
        boolean forceLat = output.l(descriptor);
        Double lat = position.lat;

        // A null coordinate is left out unless the flag is true, and it decodes back to null.
        if (forceLat || lat != null) {
            output.j(descriptor, 0, y_2.a, lat);
        }
        boolean forceLon = output.l(descriptor);
        Double lon = position.lon;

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

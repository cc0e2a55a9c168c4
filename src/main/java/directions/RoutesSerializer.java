package directions;

import f9.h0_2;
import f9.j1_2;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

public final class RoutesSerializer implements h0_2 {
    public static final RoutesSerializer INSTANCE;
    public static final j1_2 descriptor;

    static {
        RoutesSerializer routesSerializer = new RoutesSerializer();
        INSTANCE = routesSerializer;
        // Element indices are summary 0, legs 1, guidance 2. b(), c() and
        // Routes.childSerializers[1] depend on this order.
        j1_2 j1_2Var = new j1_2("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.Routes", routesSerializer, 3);
        j1_2Var.k("summary", true);
        j1_2Var.k("legs", true);
        j1_2Var.k("guidance", true);
        descriptor = j1_2Var;
    }

    @Override
    public final void a() {
    }

    @Override
    public final Object b(e9.c_2 decoder) {
        i7.g0_2.j(decoder, "decoder");
        j1_2 desc = descriptor;
        e9.a_2 input = decoder.c(desc);
        b9.b_2[] childSerializers = Routes.childSerializers;
        input.v();
        Summary summary = null;
        ArrayList legs = null;
        Guidance guidance = null;
        int decoding = 1;
        // Bit n is set once field n has been read.
        int bitMask = 0;
        // Index -1 ends the loop. An index outside 0..2 throws UnknownFieldException.
        while (decoding != 0) {
            int index = input.y(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        guidance = (Guidance) input.p(desc, 2, GuidanceSerializer.INSTANCE, guidance);
                        bitMask |= 4;
                    } else {
                        legs = (ArrayList) input.d(desc, 1, childSerializers[1], legs);
                        bitMask |= 2;
                    }
                } else {
                    summary = (Summary) input.p(desc, 0, SummarySerializer.INSTANCE, summary);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        input.a(desc);
        // Missing elements become a new Summary, an empty list and a new Guidance, never null.
        // Example: bitMask 3 means guidance was absent.
        Routes result = new Routes();
        if ((bitMask & 1) == 0) {
            result.summary = new Summary();
        } else {
            result.summary = summary;
        }
        if ((bitMask & 2) == 0) {
            result.legs = new ArrayList();
        } else {
            result.legs = legs;
        }
        if ((bitMask & 4) == 0) {
            result.guidance = new Guidance();
        } else {
            result.guidance = guidance;
        }
        return result;
    }

    @Override
    public final b9.b_2[] c() {
        b9.b_2[] childSerializers = Routes.childSerializers;
        return new b9.b_2[]{o8.n_2.A(SummarySerializer.INSTANCE), childSerializers[1], o8.n_2.A(GuidanceSerializer.INSTANCE)};
    }

    @Override
    public final void d(e9.d_2 encoder, Object value) {
        Routes value2 = (Routes) value;
        i7.g0_2.j(encoder, "encoder");
        i7.g0_2.j(value2, "value");
        j1_2 desc = descriptor;
        e9.b_2 output = encoder.c(desc);
        RoutesCompanion routesCompanion = Routes.Companion;
        boolean b2 = output.l(desc);
        Summary summary = value2.summary;
        // Skipped when equal to new Summary(), with all six fields null, unless output.l returns
        // true. b() rebuilds that same default.
        if (b2 || !i7.g0_2.b(summary, new Summary())) {
            output.j(desc, 0, SummarySerializer.INSTANCE, summary);
        }
        boolean b3 = output.l(desc);
        ArrayList arrayList = value2.legs;
        if (b3 || !i7.g0_2.b(arrayList, new ArrayList())) {
            // The cast below requires this output to be a j3.v_2, or a ClassCastException follows.
            b9.b_2 childSerializers = Routes.childSerializers[1];
            ((j3.v_2) output).M(desc, 1, childSerializers, arrayList);
        }
        boolean b4 = output.l(desc);
        Guidance guidance = value2.guidance;
        if (b4 || !i7.g0_2.b(guidance, new Guidance())) {
            output.j(desc, 2, GuidanceSerializer.INSTANCE, guidance);
        }
        output.a(desc);
    }

    @Override
    public final d9.g_2 e() {
        return descriptor;
}
}

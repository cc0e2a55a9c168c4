package directions;

import f9.h0_2;
import f9.j1_2;
import f9.u1_2;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

public final class DirectionResultSerializer implements h0_2 {
    public static final DirectionResultSerializer INSTANCE;
    public static final j1_2 descriptor;

    static {
        DirectionResultSerializer directionResultSerializer = new DirectionResultSerializer();
        INSTANCE = directionResultSerializer;
        // The three names below fix element indices 0, 1 and 2. The branches in b(), the order in
        // c() and the slots of DirectionResult.childSerializers all follow this order.
        j1_2 j1_2Var = new j1_2("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.DirectionResult", directionResultSerializer, 3);
        j1_2Var.k("formatVersion", true);
        j1_2Var.k("report", true);
        j1_2Var.k("routes", true);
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
        b9.b_2[] childSerializers = DirectionResult.childSerializers;
        input.v();
        String formatVersion = null;
        Report report = null;
        ArrayList routes = null;
        int decoding = 1;
        // Bit n is set once field n has been read.
        int bitMask = 0;
        // Index -1 ends the loop. Any index outside 0..2 throws UnknownFieldException.
        while (decoding != 0) {
            int index = input.y(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        routes = (ArrayList) input.d(desc, 2, childSerializers[2], routes);
                        bitMask |= 4;
                    } else {
                        report = (Report) input.p(desc, 1, ReportSerializer.INSTANCE, report);
                        bitMask |= 2;
                    }
                } else {
                    formatVersion = (String) input.p(desc, 0, u1_2.a, formatVersion);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        input.a(desc);
        // Absent fields get the same defaults d() skips: null, an empty Report and an empty list.
        // Example: if only routes was read, bitMask is 4 and the other two take defaults.
        DirectionResult result = new DirectionResult();
        if ((bitMask & 1) == 0) {
            result.formatVersion = null;
        } else {
            result.formatVersion = formatVersion;
        }
        if ((bitMask & 2) == 0) {
            result.report = new Report();
        } else {
            result.report = report;
        }
        if ((bitMask & 4) == 0) {
            result.routes = new ArrayList();
        } else {
            result.routes = routes;
        }
        return result;
    }

    @Override
    public final b9.b_2[] c() {
        b9.b_2[] childSerializers = DirectionResult.childSerializers;
        // Order matches the descriptor; routes takes the list serializer in
        // DirectionResult.childSerializers[2].
        return new b9.b_2[]{o8.n_2.A(u1_2.a), o8.n_2.A(ReportSerializer.INSTANCE), childSerializers[2]};
    }

    @Override
    public final void d(e9.d_2 encoder, Object value) {
        DirectionResult value2 = (DirectionResult) value;
        i7.g0_2.j(encoder, "encoder");
        i7.g0_2.j(value2, "value");
        j1_2 desc = descriptor;
        e9.b_2 output = encoder.c(desc);
        DirectionResultCompanion directionResultCompanion = DirectionResult.Companion;
        boolean b2 = output.l(desc);
        String str = value2.formatVersion;
        // A field is written when output.l returns true or the value differs from its default, so
        // b() must rebuild exactly those defaults.
        if (b2 || str != null) {
            output.j(desc, 0, u1_2.a, str);
        }
        boolean b3 = output.l(desc);
        Report report = value2.report;
        if (b3 || !i7.g0_2.b(report, new Report())) {
            output.j(desc, 1, ReportSerializer.INSTANCE, report);
        }
        boolean b4 = output.l(desc);
        ArrayList arrayList = value2.routes;
        if (b4 || !i7.g0_2.b(arrayList, new ArrayList())) {
            // The cast below requires this output to be a j3.v_2; any other output throws
            // ClassCastException.
            b9.b_2 childSerializers = DirectionResult.childSerializers[2];
            ((j3.v_2) output).M(desc, 2, childSerializers, arrayList);
        }
        output.a(desc);
    }

    @Override
    public final d9.g_2 e() {
        return descriptor;
}
}

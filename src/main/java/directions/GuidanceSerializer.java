package directions;

import f9.h0_2;
import f9.j1_2;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

public final class GuidanceSerializer implements h0_2 {
    public static final GuidanceSerializer INSTANCE;
    public static final j1_2 descriptor;

    static {
        GuidanceSerializer guidanceSerializer = new GuidanceSerializer();
        INSTANCE = guidanceSerializer;
        // Element indices are instructions 0 and instructionGroups 1. They match the slots of
        // Guidance.serializers used in b(), c() and d().
        j1_2 j1_2Var = new j1_2("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.Guidance", guidanceSerializer, 2);
        j1_2Var.k("instructions", true);
        j1_2Var.k("instructionGroups", true);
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
        b9.b_2[] childSerializers = Guidance.serializers;
        input.v();
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        int decoding = 1;
        // Bit n is set once field n has been read.
        int i = 0;
        // Index -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
        while (decoding != 0) {
            int index = input.y(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    arrayList2 = (ArrayList) input.d(desc, 1, childSerializers[1], arrayList2);
                    i |= 2;
                } else {
                    arrayList = (ArrayList) input.d(desc, 0, childSerializers[0], arrayList);
                    i |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        input.a(desc);
        // Missing lists become new empty lists, never null. Example: only instructions read gives
        // i = 1, so instructionGroups is empty.
        Guidance result = new Guidance(0);
        if ((i & 1) == 0) {
            result.instructions = new ArrayList();
        } else {
            result.instructions = arrayList;
        }
        if ((i & 2) == 0) {
            result.instructionGroups = new ArrayList();
        } else {
            result.instructionGroups = arrayList2;
        }
        return result;
}

    @Override
    public final b9.b_2[] c() {
        b9.b_2[] childSerializers = Guidance.serializers;
        return new b9.b_2[]{childSerializers[0], childSerializers[1]};
}

    @Override
    public final void d(e9.d_2 encoder, Object value) {
        Guidance value2 = (Guidance) value;
        i7.g0_2.j(encoder, "encoder");
        i7.g0_2.j(value2, "value");
        j1_2 desc = descriptor;
        e9.b_2 output = encoder.c(desc);
        GuidanceCompanion guidanceCompanion = Guidance.Companion;
        boolean b2 = output.l(desc);
        b9.b_2[] childSerializers = Guidance.serializers;
        ArrayList arrayList = value2.instructions;
        // An empty list is skipped unless output.l returns true. b() rebuilds it as an empty list,
        // so the round trip matches.
        if (b2 || !i7.g0_2.b(arrayList, new ArrayList())) {
            // The cast below requires this output to be a j3.v_2, or a ClassCastException follows.
            b9.b_2 childSerializers2 = childSerializers[0];
            ((j3.v_2) output).M(desc, 0, childSerializers2, arrayList);
        }
        boolean b3 = output.l(desc);
        ArrayList arrayList2 = value2.instructionGroups;
        if (b3 || !i7.g0_2.b(arrayList2, new ArrayList())) {
            b9.b_2 childSerializers3 = childSerializers[1];
            ((j3.v_2) output).M(desc, 1, childSerializers3, arrayList2);
        }
        output.a(desc);
}

    @Override
    public final d9.g_2 e() {
        return descriptor;
}
}

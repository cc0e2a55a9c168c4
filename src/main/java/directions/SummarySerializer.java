package directions;

import f9.h0_2;
import f9.j1_2;
import f9.o0_2;
import f9.u1_2;

import kotlinx.serialization.UnknownFieldException;

public final class SummarySerializer implements h0_2 {
    public static final SummarySerializer INSTANCE;
    public static final j1_2 descriptor;

    static {
        SummarySerializer summarySerializer = new SummarySerializer();
        INSTANCE = summarySerializer;
        // Six elements, indices 0 to 5 in the order below. Bit n of bitMask in b(), the order in
        // c() and the indices passed in d() must follow it.
        j1_2 j1_2Var = new j1_2("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.Summary", summarySerializer, 6);
        j1_2Var.k("lengthInMeters", true);
        j1_2Var.k("travelTimeInSeconds", true);
        j1_2Var.k("trafficDelayInSeconds", true);
        j1_2Var.k("trafficLengthInMeters", true);
        j1_2Var.k("departureTime", true);
        j1_2Var.k("arrivalTime", true);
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
        input.v();
        Integer lengthInMeters = null;
        Integer travelTimeInSeconds = null;
        Integer trafficDelayInSeconds = null;
        Integer trafficLengthInMeters = null;
        String departureTime = null;
        String arrivalTime = null;
        int decoding = 1;
        // Bit n is set once field n has been read.
        int bitMask = 0;
        while (decoding != 0) {
            int index = input.y(desc);
            // Index -1 ends the loop. Any index outside 0..5 throws UnknownFieldException.
            switch (index) {
                case 0:
                    lengthInMeters = (Integer) input.p(desc, 0, o0_2.a, lengthInMeters);
                    bitMask |= 1;
                    break;
                case 1:
                    travelTimeInSeconds = (Integer) input.p(desc, 1, o0_2.a, travelTimeInSeconds);
                    bitMask |= 2;
                    break;
                case 2:
                    trafficDelayInSeconds = (Integer) input.p(desc, 2, o0_2.a, trafficDelayInSeconds);
                    bitMask |= 4;
                    break;
                case 3:
                    trafficLengthInMeters = (Integer) input.p(desc, 3, o0_2.a, trafficLengthInMeters);
                    bitMask |= 8;
                    break;
                case 4:
                    departureTime = (String) input.p(desc, 4, u1_2.a, departureTime);
                    bitMask |= 16;
                    break;
                case 5:
                    arrivalTime = (String) input.p(desc, 5, u1_2.a, arrivalTime);
                    bitMask |= 32;
                    break;
                default:
                    if (index == -1) {
                        decoding = 0;
                        break;
                    } else {
                        throw new UnknownFieldException(index);
                    }
            }
        }
        input.a(desc);
        // Unread fields become null, as in Summary(). Example: reading lengthInMeters and
        // arrivalTime gives bitMask 1 | 32 = 33.
        Summary result = new Summary(0);
        if ((bitMask & 1) == 0) {
            result.lengthInMeters = null;
        } else {
            result.lengthInMeters = lengthInMeters;
        }
        if ((bitMask & 2) == 0) {
            result.travelTimeInSeconds = null;
        } else {
            result.travelTimeInSeconds = travelTimeInSeconds;
        }
        if ((bitMask & 4) == 0) {
            result.trafficDelayInSeconds = null;
        } else {
            result.trafficDelayInSeconds = trafficDelayInSeconds;
        }
        if ((bitMask & 8) == 0) {
            result.trafficLengthInMeters = null;
        } else {
            result.trafficLengthInMeters = trafficLengthInMeters;
        }
        if ((bitMask & 16) == 0) {
            result.departureTime = null;
        } else {
            result.departureTime = departureTime;
        }
        if ((bitMask & 32) == 0) {
            result.arrivalTime = null;
        } else {
            result.arrivalTime = arrivalTime;
        }
        return result;
}

    @Override
    public final b9.b_2[] c() {
        o0_2 intSerializer = o0_2.a;
        u1_2 stringSerializer = u1_2.a;
        // Four int serializers, then two string serializers, matching indices 0 to 5.
        return new b9.b_2[]{o8.n_2.A(intSerializer), o8.n_2.A(intSerializer), o8.n_2.A(intSerializer), o8.n_2.A(intSerializer), o8.n_2.A(stringSerializer), o8.n_2.A(stringSerializer)};
    }

    @Override
    public final void d(e9.d_2 encoder, Object value) {
        Summary value2 = (Summary) value;
        i7.g0_2.j(encoder, "encoder");
        i7.g0_2.j(value2, "value");
        j1_2 desc = descriptor;
        e9.b_2 output = encoder.c(desc);
        boolean b2 = output.l(desc);
        Integer num = value2.lengthInMeters;
        // Each field is skipped when null unless output.l returns true. b() restores skipped
        // fields as null, so a round trip keeps them.
        if (b2 || num != null) {
            output.j(desc, 0, o0_2.a, num);
        }
        boolean b3 = output.l(desc);
        Integer num2 = value2.travelTimeInSeconds;
        if (b3 || num2 != null) {
            output.j(desc, 1, o0_2.a, num2);
        }
        boolean b4 = output.l(desc);
        Integer num3 = value2.trafficDelayInSeconds;
        if (b4 || num3 != null) {
            output.j(desc, 2, o0_2.a, num3);
        }
        boolean b5 = output.l(desc);
        Integer num4 = value2.trafficLengthInMeters;
        if (b5 || num4 != null) {
            output.j(desc, 3, o0_2.a, num4);
        }
        boolean b6 = output.l(desc);
        String str = value2.departureTime;
        if (b6 || str != null) {
            output.j(desc, 4, u1_2.a, str);
        }
        boolean b7 = output.l(desc);
        String str2 = value2.arrivalTime;
        if (b7 || str2 != null) {
            output.j(desc, 5, u1_2.a, str2);
        }
        output.a(desc);
}

    @Override
    public final d9.g_2 e() {
        return descriptor;
}
}

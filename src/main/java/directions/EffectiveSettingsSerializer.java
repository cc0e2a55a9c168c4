package directions;

import f9.h0_2;
import f9.j1_2;
import f9.u1_2;

import kotlinx.serialization.UnknownFieldException;

public final class EffectiveSettingsSerializer implements h0_2 {
    public static final EffectiveSettingsSerializer INSTANCE;
    public static final j1_2 descriptor;

    static {
        EffectiveSettingsSerializer effectiveSettingsSerializer = new EffectiveSettingsSerializer();
        INSTANCE = effectiveSettingsSerializer;
        // Element indices are key 0 and value 1. b(), c() and d() use this order.
        j1_2 j1_2Var = new j1_2("com.priradex.gpsroutefind.tracklocation.nearplaces.model.directions.EffectiveSettings", effectiveSettingsSerializer, 2);
        j1_2Var.k("key", true);
        j1_2Var.k("value", true);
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
        String key = null;
        String value = null;
        int decoding = 1;
        // Bit n is set once field n has been read.
        int bitMask = 0;
        // Index -1 ends the loop. Any index other than 0 or 1 throws UnknownFieldException.
        while (decoding != 0) {
            int index = input.y(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    value = (String) input.p(desc, 1, u1_2.a, value);
                    bitMask |= 2;
                } else {
                    key = (String) input.p(desc, 0, u1_2.a, key);
                    bitMask |= 1;
                }
            } else {
                decoding = 0;
            }
        }
        input.a(desc);
        // Unread fields stay null. Example: only value read gives bitMask 2, so key is null.
        EffectiveSettings result = new EffectiveSettings();
        if ((bitMask & 1) == 0) {
            result.key = null;
        } else {
            result.key = key;
        }
        if ((bitMask & 2) == 0) {
            result.value = null;
        } else {
            result.value = value;
        }
        return result;
    }

    @Override
    public final b9.b_2[] c() {
        u1_2 stringSerializer = u1_2.a;
        return new b9.b_2[]{o8.n_2.A(stringSerializer), o8.n_2.A(stringSerializer)};
    }

    @Override
    public final void d(e9.d_2 encoder, Object value) {
        EffectiveSettings value2 = (EffectiveSettings) value;
        i7.g0_2.j(encoder, "encoder");
        i7.g0_2.j(value2, "value");
        j1_2 desc = descriptor;
        e9.b_2 output = encoder.c(desc);
        boolean b2 = output.l(desc);
        String str = value2.key;
        // A null field is written only when output.l returns true. b() maps an absent field back
        // to null.
        if (b2 || str != null) {
            output.j(desc, 0, u1_2.a, str);
        }
        boolean b3 = output.l(desc);
        String str2 = value2.value;
        if (b3 || str2 != null) {
            output.j(desc, 1, u1_2.a, str2);
        }
        output.a(desc);
    }

    @Override
    public final d9.g_2 e() {
        return descriptor;
}
}

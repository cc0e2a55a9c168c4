package app.nearplaces.model;

import f9.j1_2;
import f9.u1_2;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes Summary over eight indexed fields: two strings, five Integers and geoBias.
 */
public final class SummarySerializer implements f9.h0_2 {
    public static final SummarySerializer instance;
    public static final j1_2 descriptor;
    
    @Override
    public final void a() {
    }
    
    @Override
    public final Object b(e9.c_2 decoder) {
        i7.g0_2.j(decoder, "decoder");
        j1_2 descriptor = SummarySerializer.descriptor;
        e9.a_2 input = decoder.c(descriptor);
        input.v();
        boolean continueLoop = true;
        // bit set of the fields read from the input
        int index = 0;
        Object query = null;
        Object queryType = null;
        Object queryTime = null;
        Object numResults = null;
        Object offset = null;
        Object totalResults = null;
        Object fuzzyLevel = null;
        Object geoBias = null;
        // Bit n marks field n as read, so query plus totalResults gives 1 | 32 = 33. -1 ends the
        // loop, and an index outside 0 to 7 throws UnknownFieldException.
        while (continueLoop) {
            int i = input.y(descriptor);
            switch (i) {
                case -1:
                    continueLoop = false;
                    break;
                case 0:
                    query = input.p(descriptor, 0, u1_2.a, query);
                    index |= 1;
                    break;
                case 1:
                    queryType = input.p(descriptor, 1, u1_2.a, queryType);
                    index |= 2;
                    break;
                case 2:
                    queryTime = input.p(descriptor, 2, f9.o0_2.a, queryTime);
                    index |= 4;
                    break;
                case 3:
                    numResults = input.p(descriptor, 3, f9.o0_2.a, numResults);
                    index |= 8;
                    break;
                case 4:
                    offset = input.p(descriptor, 4, f9.o0_2.a, offset);
                    index |= 16;
                    break;
                case 5:
                    totalResults = input.p(descriptor, 5, f9.o0_2.a, totalResults);
                    index |= 32;
                    break;
                case 6:
                    fuzzyLevel = input.p(descriptor, 6, f9.o0_2.a, fuzzyLevel);
                    index |= 64;
                    break;
                case 7:
                    geoBias = input.p(descriptor, 7, GeoBiasSerializer.instance, geoBias);
                    index |= 128;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }
        input.a(descriptor);
        // Summary(0) leaves geoBias null, so every field, geoBias included, must be assigned
        // below.
        Summary summary = new Summary(0);
        // Absent scalars become null, matching what d skips when a scalar is null.
        if ((index & 1) == 0) {
            summary.query = null;
        } else {
            summary.query = (String) query;
        }
        if ((index & 2) == 0) {
            summary.queryType = null;
        } else {
            summary.queryType = (String) queryType;
        }
        if ((index & 4) == 0) {
            summary.queryTime = null;
        } else {
            summary.queryTime = (Integer) queryTime;
        }
        if ((index & 8) == 0) {
            summary.numResults = null;
        } else {
            summary.numResults = (Integer) numResults;
        }
        if ((index & 16) == 0) {
            summary.offset = null;
        } else {
            summary.offset = (Integer) offset;
        }
        if ((index & 32) == 0) {
            summary.totalResults = null;
        } else {
            summary.totalResults = (Integer) totalResults;
        }
        if ((index & 64) == 0) {
            summary.fuzzyLevel = null;
        } else {
            summary.fuzzyLevel = (Integer) fuzzyLevel;
        }
        // An absent geoBias becomes new GeoBias(), the same default Summary() sets and d omits.
        if ((index & 128) == 0) {
            summary.geoBias = new GeoBias();
        } else {
            summary.geoBias = (GeoBias) geoBias;
        }
        return summary;
    }
    
    @Override
    public final b9.b_2[] c() {
        // Entries must follow indices 0 to 7 as registered in the static block.
        return new b9.b_2[] {
            o8.n_2.A(u1_2.a),
            o8.n_2.A(u1_2.a),
            o8.n_2.A(f9.o0_2.a),
            o8.n_2.A(f9.o0_2.a),
            o8.n_2.A(f9.o0_2.a),
            o8.n_2.A(f9.o0_2.a),
            o8.n_2.A(f9.o0_2.a),
            o8.n_2.A(GeoBiasSerializer.instance)
        };
    }
    
    @Override
    public final void d(e9.d_2 encoder, Object value) {
        Summary self = (Summary) value;
        i7.g0_2.j(encoder, "encoder");
        i7.g0_2.j(self, "value");
        j1_2 descriptor = SummarySerializer.descriptor;
        e9.b_2 output = encoder.c(descriptor);
        // A scalar field is written when output.l(descriptor) is true or the value is non-null.
        if (output.l(descriptor) || self.query != null) {
            output.j(descriptor, 0, u1_2.a, self.query);
        }
        if (output.l(descriptor) || self.queryType != null) {
            output.j(descriptor, 1, u1_2.a, self.queryType);
        }
        if (output.l(descriptor) || self.queryTime != null) {
            output.j(descriptor, 2, f9.o0_2.a, self.queryTime);
        }
        if (output.l(descriptor) || self.numResults != null) {
            output.j(descriptor, 3, f9.o0_2.a, self.numResults);
        }
        if (output.l(descriptor) || self.offset != null) {
            output.j(descriptor, 4, f9.o0_2.a, self.offset);
        }
        if (output.l(descriptor) || self.totalResults != null) {
            output.j(descriptor, 5, f9.o0_2.a, self.totalResults);
        }
        if (output.l(descriptor) || self.fuzzyLevel != null) {
            output.j(descriptor, 6, f9.o0_2.a, self.fuzzyLevel);
        }
        // geoBias is skipped only when it compares equal to a freshly built GeoBias.
        if (output.l(descriptor) || !i7.g0_2.b(self.geoBias, new GeoBias())) {
            output.j(descriptor, 7, GeoBiasSerializer.instance, self.geoBias);
        }
        output.a(descriptor);
    }
    
    @Override
    public final d9.g_2 e() {
        return SummarySerializer.descriptor;
    }
    
    static {
        // instance must be set before the descriptor, which takes it as an argument. The count 8
        // must equal the number of names below.
        instance = new SummarySerializer();
        j1_2 serialDescriptor = new j1_2("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.Summary", instance, 8);
        // Registration order fixes the indices used by b, c and d. Reordering these names breaks
        // all three.
        serialDescriptor.k("query", true);
        serialDescriptor.k("queryType", true);
        serialDescriptor.k("queryTime", true);
        serialDescriptor.k("numResults", true);
        serialDescriptor.k("offset", true);
        serialDescriptor.k("totalResults", true);
        serialDescriptor.k("fuzzyLevel", true);
        serialDescriptor.k("geoBias", true);
        descriptor = serialDescriptor;
    }
}

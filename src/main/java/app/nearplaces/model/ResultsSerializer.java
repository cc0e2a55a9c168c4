package app.nearplaces.model;

import f9.j1_2;
import f9.u1_2;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes Results field by field. Each field has a fixed index from 0 to 9, set by the
 * order of the names registered in the static block below.
 */
public final class ResultsSerializer implements f9.h0_2 {
    public static final ResultsSerializer instance;
    public static final j1_2 descriptor;
    
    @Override
    public final void a() {
    }
    
    @Override
    public final Object b(e9.c_2 decoder) {
        i7.g0_2.j(decoder, "decoder");
        j1_2 descriptor = ResultsSerializer.descriptor;
        e9.a_2 input = decoder.c(descriptor);
        b9.b_2[] childSerializers = Results.childSerializers;
        input.v();
        Object type = null;
        Object id = null;
        Object score = null;
        Object dist = null;
        Object info = null;
        Object poi = null;
        Object address = null;
        Object position = null;
        Object viewport = null;
        Object entryPoints = null;
        boolean continueLoop = true;
        // bit set of the fields read from the input
        int index = 0;
        // Bit n is set when field n is read, so reading only id and poi gives 2 | 32 = 34. A
        // result of -1 ends the loop, and any index outside 0 to 9 throws UnknownFieldException.
        while (continueLoop) {
            int i = input.y(descriptor);
            switch (i) {
                case -1:
                    continueLoop = false;
                    break;
                case 0:
                    type = input.p(descriptor, 0, u1_2.a, type);
                    index |= 1;
                    break;
                case 1:
                    id = input.p(descriptor, 1, u1_2.a, id);
                    index |= 2;
                    break;
                case 2:
                    score = input.p(descriptor, 2, f9.y_2.a, score);
                    index |= 4;
                    break;
                case 3:
                    dist = input.p(descriptor, 3, f9.y_2.a, dist);
                    index |= 8;
                    break;
                case 4:
                    info = input.p(descriptor, 4, u1_2.a, info);
                    index |= 16;
                    break;
                case 5:
                    poi = input.p(descriptor, 5, PoiSerializer.INSTANCE, poi);
                    index |= 32;
                    break;
                case 6:
                    address = input.p(descriptor, 6, Address2Serializer.INSTANCE, address);
                    index |= 64;
                    break;
                case 7:
                    position = input.p(descriptor, 7, PositionSerializer.INSTANCE, position);
                    index |= 128;
                    break;
                case 8:
                    viewport = input.p(descriptor, 8, ViewportSerializer.INSTANCE, viewport);
                    index |= 256;
                    break;
                case 9:
                    entryPoints = input.d(descriptor, 9, childSerializers[9], entryPoints);
                    index |= 512;
                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }
        input.a(descriptor);
        Results results = new Results();
        // Absent scalar fields stay null. Absent nested objects and the list get fresh defaults,
        // the same values d leaves out, so omitted fields come back the same after a round trip.
        if ((index & 1) == 0) {
            results.type = null;
        } else {
            results.type = (String) type;
        }
        if ((index & 2) == 0) {
            results.id = null;
        } else {
            results.id = (String) id;
        }
        if ((index & 4) == 0) {
            results.score = null;
        } else {
            results.score = (Double) score;
        }
        if ((index & 8) == 0) {
            results.dist = null;
        } else {
            results.dist = (Double) dist;
        }
        if ((index & 16) == 0) {
            results.info = null;
        } else {
            results.info = (String) info;
        }
        if ((index & 32) == 0) {
            results.poi = new Poi();
        } else {
            results.poi = (Poi) poi;
        }
        if ((index & 64) == 0) {
            results.address = new Address2();
        } else {
            results.address = (Address2) address;
        }
        if ((index & 128) == 0) {
            results.position = new Position();
        } else {
            results.position = (Position) position;
        }
        if ((index & 256) == 0) {
            results.viewport = new Viewport();
        } else {
            results.viewport = (Viewport) viewport;
        }
        if ((index & 512) == 0) {
            results.entryPoints = new ArrayList();
        } else {
            results.entryPoints = (ArrayList) entryPoints;
        }
        return results;
    }
    
    @Override
    public final b9.b_2[] c() {
        b9.b_2[] childSerializers = Results.childSerializers;
        // Entries must follow field indices 0 to 9. Index 9 reuses the list serializer from
        // Results.childSerializers that b and d also use.
        return new b9.b_2[] {
            o8.n_2.A(u1_2.a),
            o8.n_2.A(u1_2.a),
            o8.n_2.A(f9.y_2.a),
            o8.n_2.A(f9.y_2.a),
            o8.n_2.A(u1_2.a),
            o8.n_2.A(PoiSerializer.INSTANCE),
            o8.n_2.A(Address2Serializer.INSTANCE),
            o8.n_2.A(PositionSerializer.INSTANCE),
            o8.n_2.A(ViewportSerializer.INSTANCE),
            childSerializers[9]
        };
    }
    
    @Override
    public final void d(e9.d_2 encoder, Object value) {
        Results self = (Results) value;
        i7.g0_2.j(encoder, "encoder");
        i7.g0_2.j(self, "value");
        j1_2 descriptor = ResultsSerializer.descriptor;
        e9.b_2 output = encoder.c(descriptor);
        // A field is written when output.l(descriptor) is true or it differs from its default. The
        // default is null for scalars and a freshly built object or empty list for the rest.
        if (output.l(descriptor) || self.type != null) {
            output.j(descriptor, 0, u1_2.a, self.type);
        }
        if (output.l(descriptor) || self.id != null) {
            output.j(descriptor, 1, u1_2.a, self.id);
        }
        if (output.l(descriptor) || self.score != null) {
            output.j(descriptor, 2, f9.y_2.a, self.score);
        }
        if (output.l(descriptor) || self.dist != null) {
            output.j(descriptor, 3, f9.y_2.a, self.dist);
        }
        if (output.l(descriptor) || self.info != null) {
            output.j(descriptor, 4, u1_2.a, self.info);
        }
        if (output.l(descriptor) || !i7.g0_2.b(self.poi, new Poi())) {
            output.j(descriptor, 5, PoiSerializer.INSTANCE, self.poi);
        }
        if (output.l(descriptor) || !i7.g0_2.b(self.address, new Address2())) {
            output.j(descriptor, 6, Address2Serializer.INSTANCE, self.address);
        }
        if (output.l(descriptor) || !i7.g0_2.b(self.position, new Position())) {
            output.j(descriptor, 7, PositionSerializer.INSTANCE, self.position);
        }
        if (output.l(descriptor) || !i7.g0_2.b(self.viewport, new Viewport())) {
            output.j(descriptor, 8, ViewportSerializer.INSTANCE, self.viewport);
        }
        // output must be a j3.v_2 here, or the cast throws ClassCastException.
        if (output.l(descriptor) || !i7.g0_2.b(self.entryPoints, new ArrayList())) {
            ((j3.v_2) output).M(descriptor, 9, Results.childSerializers[9], self.entryPoints);
        }
        output.a(descriptor);
    }
    
    @Override
    public final d9.g_2 e() {
        return ResultsSerializer.descriptor;
    }
    
    static {
        // instance must exist before the descriptor, which takes it as a constructor argument.
        instance = new ResultsSerializer();
        // The count 10 must equal the number of names registered below.
        j1_2 serialDescriptor = new j1_2("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.Results", instance, 10);
        // Registration order fixes each field's index. Reordering breaks the switch in b, the
        // array in c and the writes in d.
        serialDescriptor.k("type", true);
        serialDescriptor.k("id", true);
        serialDescriptor.k("score", true);
        serialDescriptor.k("dist", true);
        serialDescriptor.k("info", true);
        serialDescriptor.k("poi", true);
        serialDescriptor.k("address", true);
        serialDescriptor.k("position", true);
        serialDescriptor.k("viewport", true);
        serialDescriptor.k("entryPoints", true);
        descriptor = serialDescriptor;
    }
}

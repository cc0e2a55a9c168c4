package app.nearplaces.model;

import f9.j1_2;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes CategorySearch. Index 0 is summary and index 1 is the results list.
 */
public final class CategorySearchSerializer implements f9.h0_2 {
    public static final CategorySearchSerializer instance;
    public static final j1_2 descriptor;
    
    @Override
    public final void a() {
    }
    
    @Override
    public final Object b(e9.c_2 decoder) {
        i7.g0_2.j(decoder, "decoder");
        j1_2 descriptor = CategorySearchSerializer.descriptor;
        e9.a_2 input = decoder.c(descriptor);
        b9.b_2[] childSerializers = CategorySearch.childSerializers;
        input.v();
        Object summary = null;
        Object results = null;
        boolean continueLoop = true;
        // bit set of the fields read from the input
        int index = 0;
        // Bit 1 marks summary and bit 2 marks results, so both present gives 3. -1 ends the loop,
        // and any index other than 0 or 1 throws UnknownFieldException.
        while (continueLoop) {
            int i = input.y(descriptor);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        throw new UnknownFieldException(i);
                    }
                    results = input.d(descriptor, 1, childSerializers[1], results);
                    index |= 2;
                } else {
                    summary = input.p(descriptor, 0, SummarySerializer.instance, summary);
                    index |= 1;
                }
            } else {
                continueLoop = false;
            }
        }
        input.a(descriptor);
        CategorySearch categorySearch = new CategorySearch();
        // A missing summary becomes new Summary() and missing results become an empty list. These
        // are the same defaults d leaves out.
        if ((index & 1) == 0) {
            categorySearch.summary = new Summary();
        } else {
            categorySearch.summary = (Summary) summary;
        }
        if ((index & 2) == 0) {
            categorySearch.results = new ArrayList();
        } else {
            categorySearch.results = (ArrayList) results;
        }
        return categorySearch;
    }
    
    @Override
    public final b9.b_2[] c() {
        b9.b_2[] childSerializers = CategorySearch.childSerializers;
        // Order must match the indices registered in the static block.
        return new b9.b_2[] {o8.n_2.A(SummarySerializer.instance), childSerializers[1]};
    }
    
    @Override
    public final void d(e9.d_2 encoder, Object value) {
        CategorySearch self = (CategorySearch) value;
        i7.g0_2.j(encoder, "encoder");
        i7.g0_2.j(self, "value");
        j1_2 descriptor = CategorySearchSerializer.descriptor;
        e9.b_2 output = encoder.c(descriptor);
        if (output.l(descriptor) || !i7.g0_2.b(self.summary, new Summary())) {
            output.j(descriptor, 0, SummarySerializer.instance, self.summary);
        }
        // output must be a j3.v_2 for the list write, or the cast throws ClassCastException.
        if (output.l(descriptor) || !i7.g0_2.b(self.results, new ArrayList())) {
            ((j3.v_2) output).M(descriptor, 1, CategorySearch.childSerializers[1], self.results);
        }
        output.a(descriptor);
    }
    
    @Override
    public final d9.g_2 e() {
        return CategorySearchSerializer.descriptor;
    }
    
    static {
        // instance is created first because the descriptor constructor takes it. The count 2 must
        // match the names below.
        instance = new CategorySearchSerializer();
        j1_2 serialDescriptor = new j1_2("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.CategorySearch", instance, 2);
        serialDescriptor.k("summary", true);
        serialDescriptor.k("results", true);
        descriptor = serialDescriptor;
    }
}

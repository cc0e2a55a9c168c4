/*
 * Converts CategorySearch to and from any kotlinx.serialization format through a descriptor with
 * two optional elements, summary at index 0 and results at index 1. deserialize reads elements in
 * whatever order the decoder reports them and records which ones appeared, then fills the gaps
 * with defaults. serialize skips an element equal to its default unless the format asks for
 * defaults. The descriptor and instance are set once in the static block and shared by every call.
 */
package app.nearplaces.model;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.ArrayList;

import kotlinx.serialization.UnknownFieldException;

public final class CategorySearchSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final CategorySearchSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = CategorySearchSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(descriptor);
        kotlinx.serialization.KSerializer[] childSerializers = CategorySearch.childSerializers;
        input.decodeSequentially();
        Object summary = null;
        Object results = null;
        boolean continueLoop = true;
        // bit set of the fields read from the input
        int index = 0;
        while (continueLoop) {
            // decodeElementIndex returns the next element's index, or -1 when the structure is
            // finished; any index other than 0 or 1 raises UnknownFieldException.
            int i = input.decodeElementIndex(descriptor);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        throw new UnknownFieldException(i);
                    }
                    // The earlier value is passed back as the old value, so a repeated index
                    // reaches the decoder with what was read before; bit 2 marks results as
                    // present.
                    results = input.decodeSerializableElement(descriptor, 1, childSerializers[1], results);
                    index |= 2;
                } else {
                    // Summary is decoded as nullable and bit 1 is set either way, so an explicit
                    // null in the input stays null; only a missing element is replaced by a
                    // default.
                    summary = input.decodeNullableSerializableElement(descriptor, 0, SummarySerializer.instance, summary);
                    index |= 1;
                }
            } else {
                continueLoop = false;
            }
        }
        input.endStructure(descriptor);
        CategorySearch categorySearch = new CategorySearch();
        // A missing summary becomes new Summary() and missing results become an empty list. These
        // are the same defaults serialize leaves out.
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
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] childSerializers = CategorySearch.childSerializers;
        // Unlike CategorySearch.childSerializers, this array fills slot 0 with a nullable Summary
        // serializer, which matches how deserialize and serialize treat index 0.
        return new kotlinx.serialization.KSerializer[] {kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(SummarySerializer.instance), childSerializers[1]};
    }
    
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        CategorySearch self = (CategorySearch) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "value");
        PluginGeneratedSerialDescriptor descriptor = CategorySearchSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(descriptor);
        // The summary is compared with a fresh Summary through Summary.equals, field by field; for
        // example a summary that differs only in having queryTime = 12 is written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !kotlin.jvm.internal.Intrinsics.areEqual(self.summary, new Summary())) {
            output.encodeNullableSerializableElement(descriptor, 0, SummarySerializer.instance, self.summary);
        }
        // An empty list equals new ArrayList() and is left out; any list with at least one entry
        // is written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !kotlin.jvm.internal.Intrinsics.areEqual(self.results, new ArrayList())) {
            output.encodeSerializableElement(descriptor, 1, CategorySearch.childSerializers[1], self.results);
        }
        output.endStructure(descriptor);
    }
    
    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return CategorySearchSerializer.descriptor;
    }
    
    static {
        instance = new CategorySearchSerializer();
        // The third argument, 2, is the element count; the index in each encode and decode call
        // must match the order of the addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.priradex.gpsroutefind.tracklocation.nearplaces.model.nbpSearch.CategorySearch", instance, 2);
        // The true flag marks the element optional, which lets deserialize succeed when it is
        // missing.
        serialDescriptor.addElement("summary", true);
        serialDescriptor.addElement("results", true);
        descriptor = serialDescriptor;
    }
}

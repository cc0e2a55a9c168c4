/*
 * Models one search response as a summary plus a list of Results, and CategorySearchSerializer
 * encodes and decodes it. The childSerializers table is indexed by element position and fills only
 * slot 1, with the list serializer built on ResultsSerializer. CategorySearchSerializer reads that
 * slot both when encoding and when decoding.
 */
package app.nearplaces.model;

import java.util.ArrayList;

@kotlinx.serialization.Serializable
public final class CategorySearch {
    public static final CategorySearchCompanion Companion;
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public Summary summary;
    public ArrayList results; // list of Results
    
    static {
        Companion = new CategorySearchCompanion();
        // Slot 0 is null; the serializer names SummarySerializer.instance directly wherever index
        // 0 is handled.
        childSerializers = new kotlinx.serialization.KSerializer[] {null, new kotlinx.serialization.internal.ArrayListSerializer(ResultsSerializer.instance)};
    }
    
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategorySearch)) {
            return false;
        }
        CategorySearch categorySearch = (CategorySearch) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.summary, categorySearch.summary)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.results, categorySearch.results);
    }
    
    public final int hashCode() {
        return (((this.summary == null) ? 0 : this.summary.hashCode()) * 31) + this.results.hashCode();
    }
    
    public final String toString() {
        return "CategorySearch(summary=" + this.summary + ", results=" + this.results + ")";
    }
}

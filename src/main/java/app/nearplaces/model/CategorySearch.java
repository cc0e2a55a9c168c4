package app.nearplaces.model;

import java.util.ArrayList;

@b9.f_2
public final class CategorySearch {
    public static final CategorySearchCompanion Companion;
    public static final b9.b_2[] childSerializers;
    public Summary summary;
    public ArrayList results; // list of Results
    
    static {
        Companion = new CategorySearchCompanion();
        // Only index 1 is set, as a list serializer over ResultsSerializer.instance. Slot 0 is
        // never read.
        childSerializers = new b9.b_2[] {null, new f9.d_2(ResultsSerializer.instance, 0)};
    }
    
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CategorySearch)) {
            return false;
        }
        CategorySearch categorySearch = (CategorySearch) other;
        if (!i7.g0_2.b(this.summary, categorySearch.summary)) {
            return false;
        }
        return i7.g0_2.b(this.results, categorySearch.results);
    }
    
    /**
     * results is hashed without a null check, so it must be non-null before hashing. A null
     * summary contributes 0.
     */
    public final int hashCode() {
        return (((this.summary == null) ? 0 : this.summary.hashCode()) * 31) + this.results.hashCode();
    }
    
    public final String toString() {
        return "CategorySearch(summary=" + this.summary + ", results=" + this.results + ")";
    }
}

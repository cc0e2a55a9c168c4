/*
 * Models one search hit with optional text, numeric, nested-object and list fields, and defines
 * value equality over all ten of them. childSerializers holds, by element index, only the list
 * serializer for entryPoints at slot 9. ResultsSerializer reads that slot and names the other
 * element serializers directly. Results is also the element type of the list inside
 * CategorySearch.
 */
package app.nearplaces.model;

import java.util.ArrayList;

@kotlinx.serialization.Serializable
public final class Results {
    public static final ResultsCompanion Companion;
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public String type;
    public String id;
    /**
     * Boxed so that an absent value stays null after decoding instead of becoming 0.0.
     */
    public Double score;
    public Double dist;
    public String info;
    public Poi poi;
    public Address address;
    public Position position;
    public Viewport viewport;
    /**
     * Holds EntryPoints values; deserialize assigns an empty ArrayList when the element is absent.
     */
    public ArrayList entryPoints;
    
    static {
        Companion = new ResultsCompanion();
        // Slots 0 to 8 are null so that positions line up with the descriptor indices
        // ResultsSerializer uses; a new field has to take its place in this array in the same
        // order.
        childSerializers = new kotlinx.serialization.KSerializer[] {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            new kotlinx.serialization.internal.ArrayListSerializer(EntryPointsSerializer.INSTANCE)
        };
    }
    
    /**
     * Two Results are equal only when all ten fields compare equal through Intrinsics.areEqual, in
     * declaration order.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Results)) {
            return false;
        }
        Results results = (Results) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, results.type)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, results.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.score, results.score)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.dist, results.dist)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.info, results.info)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.poi, results.poi)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.address, results.address)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.position, results.position)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.viewport, results.viewport)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.entryPoints, results.entryPoints);
    }
    
    public final int hashCode() {
        // Folds the ten fields in declaration order, multiplying the running value by 31 before
        // each new field and counting null fields as 0, so two Results that are equal by equals
        // hash alike.
        return ((((((((((this.type == null) ? 0 : this.type.hashCode()) * 31
                + ((this.id == null) ? 0 : this.id.hashCode())) * 31
                + ((this.score == null) ? 0 : this.score.hashCode())) * 31
                + ((this.dist == null) ? 0 : this.dist.hashCode())) * 31
                + ((this.info == null) ? 0 : this.info.hashCode())) * 31
                + ((this.poi == null) ? 0 : this.poi.hashCode())) * 31
                + ((this.address == null) ? 0 : this.address.hashCode())) * 31
                + ((this.position == null) ? 0 : this.position.hashCode())) * 31
                + ((this.viewport != null) ? this.viewport.hashCode() : 0)) * 31
            + this.entryPoints.hashCode();
    }
    
    public final String toString() {
        // Lists every field in declaration order and relies on each nested type's own toString.
        return "Results(type=" + this.type + ", id=" + this.id + ", score=" + this.score + ", dist=" + this.dist + ", info=" + this.info + ", poi=" +
                this.poi + ", address=" + this.address + ", position=" + this.position + ", viewport=" + this.viewport + ", entryPoints=" +
                this.entryPoints + ")";
    }
}

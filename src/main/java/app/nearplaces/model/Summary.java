/*
 * Models the summary block of a search response: query text and type, integer counts and timing,
 * and a nested GeoBias. Equality, hash and text form cover all eight fields in declaration order.
 * The no-argument constructor starts every scalar as null with a fresh GeoBias, and
 * SummarySerializer and CategorySearchSerializer compare values against that instance to decide
 * what to omit. The int constructor is the one SummarySerializer.deserialize uses before it
 * assigns every field.
 */
package app.nearplaces.model;

@kotlinx.serialization.Serializable
public final class Summary {
    public static final SummaryCompanion Companion = new SummaryCompanion();
    public String query;
    public String queryType;
    /**
     * Integer boxes rather than int, so a missing value is null instead of 0.
     */
    public Integer queryTime;
    public Integer numResults;
    public Integer offset;
    public Integer totalResults;
    public Integer fuzzyLevel;
    public GeoBias geoBias;
    
    public Summary() {
        // Because geoBias starts as a new GeoBias and not null, two Summary() instances are equal
        // only if GeoBias.equals treats two fresh GeoBias objects as equal.
        GeoBias geoBias = new GeoBias();
        this.query = null;
        this.queryType = null;
        this.queryTime = null;
        this.numResults = null;
        this.offset = null;
        this.totalResults = null;
        this.fuzzyLevel = null;
        this.geoBias = geoBias;
    }
    
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Summary)) {
            return false;
        }
        Summary summary = (Summary) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.query, summary.query)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.queryType, summary.queryType)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.queryTime, summary.queryTime)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.numResults, summary.numResults)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.offset, summary.offset)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.totalResults, summary.totalResults)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.fuzzyLevel, summary.fuzzyLevel)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.geoBias, summary.geoBias);
    }
    
    public final int hashCode() {
        // Folds the eight fields in the same order as equals, multiplying by 31 before each field
        // and counting nulls as 0, so equal summaries hash alike.
        return ((((((((this.query == null) ? 0 : this.query.hashCode()) * 31
                + ((this.queryType == null) ? 0 : this.queryType.hashCode())) * 31
                + ((this.queryTime == null) ? 0 : this.queryTime.hashCode())) * 31
                + ((this.numResults == null) ? 0 : this.numResults.hashCode())) * 31
                + ((this.offset == null) ? 0 : this.offset.hashCode())) * 31
                + ((this.totalResults == null) ? 0 : this.totalResults.hashCode())) * 31
                + ((this.fuzzyLevel == null) ? 0 : this.fuzzyLevel.hashCode())) * 31
            + ((this.geoBias != null) ? this.geoBias.hashCode() : 0);
    }
    
    public final String toString() {
        return "Summary(query=" + this.query + ", queryType=" + this.queryType + ", queryTime=" + this.queryTime + ", numResults=" + this.numResults +
                ", offset=" + this.offset + ", totalResults=" + this.totalResults + ", fuzzyLevel=" + this.fuzzyLevel + ", geoBias=" + this.geoBias + ")";
    }
    
    /**
     * Leaves every field at the Java default of null, geoBias included;
     * SummarySerializer.deserialize assigns all eight fields right after calling it.
     */
    public Summary(int flags) {
    }
}

package app.nearplaces.model;

import java.util.ArrayList;

@b9.f_2
public final class Results {
    public static final ResultsCompanion Companion;
    /**
     * Only index 9, the entryPoints list, has an entry. ResultsSerializer reads no other slot.
     */
    public static final b9.b_2[] childSerializers;
    public String type;
    public String id;
    public Double score;
    public Double dist;
    public String info;
    public Poi poi;
    public Address2 address;
    public Position position;
    public Viewport viewport;
    /**
     * hashCode reads this without a null check, so it must be non-null before hashing.
     * ResultsSerializer.b always sets a list here.
     */
    public ArrayList entryPoints;
    
    static {
        Companion = new ResultsCompanion();
        childSerializers = new b9.b_2[] {
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            new f9.d_2(EntryPointsSerializer.INSTANCE, 0)
        };
    }
    
    /**
     * Two Results are equal only when all ten fields compare equal through i7.g0_2.b, in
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
        if (!i7.g0_2.b(this.type, results.type)) {
            return false;
        }
        if (!i7.g0_2.b(this.id, results.id)) {
            return false;
        }
        if (!i7.g0_2.b(this.score, results.score)) {
            return false;
        }
        if (!i7.g0_2.b(this.dist, results.dist)) {
            return false;
        }
        if (!i7.g0_2.b(this.info, results.info)) {
            return false;
        }
        if (!i7.g0_2.b(this.poi, results.poi)) {
            return false;
        }
        if (!i7.g0_2.b(this.address, results.address)) {
            return false;
        }
        if (!i7.g0_2.b(this.position, results.position)) {
            return false;
        }
        if (!i7.g0_2.b(this.viewport, results.viewport)) {
            return false;
        }
        return i7.g0_2.b(this.entryPoints, results.entryPoints);
    }
    
    /**
     * This is a 31-multiplier fold in declaration order, with a null field counting as 0. With
     * every other field null and an empty entryPoints list, the result is 1, since an empty
     * ArrayList hashes to 1.
     */
    public final int hashCode() {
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
        return "Results(type=" + this.type + ", id=" + this.id + ", score=" + this.score + ", dist=" + this.dist + ", info=" + this.info + ", poi=" +
                this.poi + ", address=" + this.address + ", position=" + this.position + ", viewport=" + this.viewport + ", entryPoints=" +
                this.entryPoints + ")";
    }
}

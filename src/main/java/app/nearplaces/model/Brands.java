/*
 * Holds one brand entry with a nullable name, serialized through BrandsSerializer; equals,
 * hashCode and toString use only that field, so two entries with null names are equal and both
 * hash to 0.
 */
package app.nearplaces.model;

@kotlinx.serialization.Serializable
public final class Brands {

    public static final BrandsCompanion Companion = new BrandsCompanion();

    public String name;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Brands)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, ((Brands) obj).name);
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        return name == null ? 0 : name.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Brands(name=").append(this.name).append(")").toString();
    }
}

/*
 * Holds one locale string and one name string as public nullable fields, with equality and hashing
 * that compare both.
 */
package app.nearplaces.model;

/**
 * One localized name of a POI classification ("names" of TomTom's classifications); read and
 * written by NamesSerializer.
 */
@kotlinx.serialization.Serializable
public final class Names {

    public static final NamesCompanion Companion = new NamesCompanion();

    public String nameLocale;

    public String name;

    public Names() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Names)) {
            return false;
        }
        Names names = (Names) obj;
        // areEqual compares nulls safely, so two instances with both fields null are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.nameLocale, names.nameLocale) && kotlin.jvm.internal.Intrinsics.areEqual(this.name, names.name);
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0. With both fields null the hash is 0, and with only name null
        // it is nameLocale's hash times 31.
        return (this.nameLocale == null ? 0 : this.nameLocale.hashCode()) * 31 + (this.name == null ? 0 : this.name.hashCode());
    }

    @Override
    public final String toString() {
        return "Names(nameLocale=" + this.nameLocale + ", name=" + this.name + ")";
    }
}

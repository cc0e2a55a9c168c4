/*
 * Holds a single optional integer id as a value object whose equality, hash and text form depend
 * on that id alone. CategorySetSerializer reads and writes it, and callers reach that serializer
 * through the static Companion.
 */
package app.nearplaces.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class CategorySet {
    /**
     * Stays null when no id is set, since no constructor assigns it.
     */
    public Integer id;

    public static final CategorySetCompanion Companion = new CategorySetCompanion();

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof CategorySet)) {
            return false;
        }
        CategorySet other = (CategorySet) that;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "CategorySet(id=" + this.id + ")";
    }

    @Override
    public final int hashCode() {
        Integer num = this.id;
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }
}

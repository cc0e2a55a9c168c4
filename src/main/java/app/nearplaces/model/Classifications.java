/*
 * Holds a classification code and a list of Names entries, and compares, hashes and prints by both
 * fields. The static serializers array supplies the list serializer that ClassificationsSerializer
 * uses for names. Index 0 of that array holds null, because code takes no serializer from it.
 */
package app.nearplaces.model;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Classifications {
    public String code;
    /**
     * Left null by construction. The decoder, not the class, supplies an empty list when the key
     * is absent.
     */
    public ArrayList<Names> names;

    public static final ClassificationsCompanion Companion = new ClassificationsCompanion();
    /**
     * Indexed by element number, matching the descriptor order of code, then names.
     */
    public static final KSerializer[] serializers = {null, new kotlinx.serialization.internal.ArrayListSerializer(NamesSerializer.INSTANCE)};

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Classifications)) {
            return false;
        }
        Classifications other = (Classifications) that;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.names, other.names)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Classifications(code=" + this.code + ", names=" + this.names + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.code;
        // Computes 31 * hash(code) + hash(names). A null code or names contributes 0.
        return (this.names == null ? 0 : this.names.hashCode()) + ((str == null ? 0 : str.hashCode()) * 31);
    }
}

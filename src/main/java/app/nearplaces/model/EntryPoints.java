/*
 * Pairs an entry type string with a Position, and compares, hashes and prints by both.
 * EntryPointsSerializer reads and writes it through the static Companion.
 */
package app.nearplaces.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class EntryPoints {
    /**
     * Null on a new object, although decoding without a position key supplies a new Position
     * instead.
     */
    public Position position;
    public String type;

    public static final EntryPointsCompanion Companion = new EntryPointsCompanion();

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof EntryPoints)) {
            return false;
        }
        EntryPoints other = (EntryPoints) that;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, other.position)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "EntryPoints(type=" + this.type + ", position=" + this.position + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.type;
        // Example: a type of "a" gives 97 * 31 = 3007. The position hash is then added, or 0 when
        // position is null.
        int result = (str == null ? 0 : str.hashCode()) * 31;
        Position position = this.position;
        return result + (position != null ? position.hashCode() : 0);
    }
}

/*
 * Holds one route as a Summary, a list of legs and a Guidance. These are compared, hashed and
 * printed in the order summary, legs, guidance, which is also the serial element order
 * RoutesSerializer uses.
 */
package directions;

import java.util.ArrayList;

@kotlinx.serialization.Serializable
public final class Routes {
    public static final RoutesCompanion Companion = new RoutesCompanion();
    /**
     * Slot 1 holds the legs list serializer because legs is serial element 1, even though it is
     * declared first. Slots 0 and 2 stay null because RoutesSerializer names those serializers
     * directly.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {null, new kotlinx.serialization.internal.ArrayListSerializer(LegsSerializer.INSTANCE), null};
    public ArrayList legs;
    public Summary summary;
    public Guidance guidance;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Routes)) {
            return false;
        }
        Routes routes = (Routes) other;
        Summary summary = routes.summary;
        // Summary equality compares all six fields, so two routes differ if any summary value
        // does.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.summary, summary)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(legs, routes.legs)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(guidance, routes.guidance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Summary summary = this.summary;
        // A null legs contributes 0. Example: null summary, empty legs and null guidance give (0 *
        // 31 + 1) * 31 + 0 = 31.
        int hashCode = (this.legs == null ? 0 : this.legs.hashCode()) + ((summary == null ? 0 : summary.hashCode()) * 31);
        return ((hashCode * 31) + (guidance != null ? guidance.hashCode() : 0));
    }

    @Override
    public final String toString() {
        return "Routes(summary=" + summary + ", legs=" + legs + ", guidance=" + guidance + ")";
}
}

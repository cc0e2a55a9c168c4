/*
 * Holds one directions response: an optional format version, a Report and a list of Routes, which
 * DirectionResultSerializer reads and writes by element index.
 */
package directions;

import java.util.ArrayList;

@kotlinx.serialization.Serializable
public final class DirectionResult {
    public static final DirectionResultCompanion Companion = new DirectionResultCompanion();
    /**
     * Slots follow element indices. Slots 0 and 1 stay null because the serializer names those
     * serializers directly, and slot 2 handles the routes list.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {null, null, new kotlinx.serialization.internal.ArrayListSerializer(RoutesSerializer.INSTANCE)};
    public String formatVersion;
    public Report report;
    public ArrayList routes;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirectionResult)) {
            return false;
        }
        DirectionResult directionResult = (DirectionResult) other;
        String str = directionResult.formatVersion;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.formatVersion, str)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(report, directionResult.report)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(routes, directionResult.routes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.formatVersion;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Report report = this.report;
        // A null formatVersion or report adds 0, but routes must be non-null here. Example: a null
        // version, new Report() and an empty routes list give (0+1)*31+1 = 32.
        return this.routes.hashCode() + ((hashCode + (report != null ? report.effectiveSettings.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "DirectionResult(formatVersion=" + formatVersion + ", report=" + report + ", routes=" + routes + ")";
    }
}

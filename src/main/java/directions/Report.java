/*
 * Wraps a list of EffectiveSettings. Its no-argument constructor starts the list empty, and that
 * empty Report is the default DirectionResultSerializer compares against and creates for an absent
 * report.
 */
package directions;

import java.util.ArrayList;

@kotlinx.serialization.Serializable
public final class Report {
    public static final ReportCompanion Companion = new ReportCompanion();
    /**
     * The single slot holds the effectiveSettings list serializer, built on
     * EffectiveSettingsSerializer.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(EffectiveSettingsSerializer.INSTANCE)};
    public ArrayList effectiveSettings;

    public Report() {
        ArrayList list = new ArrayList();
        effectiveSettings = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Report)) {
            return false;
        }
        Report report = (Report) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(effectiveSettings, report.effectiveSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals the list's hash, so new Report() hashes to 1, the hash of an empty list.
        return effectiveSettings.hashCode();
    }

    @Override
    public final String toString() {
        return "Report(effectiveSettings=" + effectiveSettings + ")";
    }

    // Leaves effectiveSettings unset.
    public Report(int i) {}
}

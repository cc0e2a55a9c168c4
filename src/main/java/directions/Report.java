package directions;

import java.util.ArrayList;

@b9.f_2
public final class Report {
    public static final ReportCompanion Companion = new ReportCompanion();
    public static final b9.b_2[] childSerializers = {new f9.d_2(EffectiveSettingsSerializer.INSTANCE, 0)};
    public ArrayList effectiveSettings;

    public Report() {
        // DirectionResultSerializer treats a Report equal to this empty one as the default and
        // leaves it out.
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
        if (!i7.g0_2.b(effectiveSettings, report.effectiveSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for a Report built with Report(int) whose effectiveSettings
        // was never assigned.
        return effectiveSettings.hashCode();
    }

    @Override
    public final String toString() {
        return "Report(effectiveSettings=" + effectiveSettings + ")";
    }

    // Leaves effectiveSettings unset.
    public Report(int i) {}
}

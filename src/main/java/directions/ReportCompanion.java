/*
 * Hands out the shared ReportSerializer instance for Report.
 */
package directions;

import kotlinx.serialization.KSerializer;

public final class ReportCompanion {
    public final KSerializer serializer() {
        return ReportSerializer.INSTANCE;
    }
}

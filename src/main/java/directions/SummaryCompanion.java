/*
 * Returns the shared SummarySerializer.INSTANCE used to read and write Summary.
 */
package directions;

public final class SummaryCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SummarySerializer.INSTANCE;
    }
}

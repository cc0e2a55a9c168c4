/*
 * Returns the shared GuidanceSerializer.INSTANCE used to read and write Guidance.
 */
package directions;

public final class GuidanceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return GuidanceSerializer.INSTANCE;
    }
}

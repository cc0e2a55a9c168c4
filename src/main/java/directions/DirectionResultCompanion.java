/*
 * Returns the shared DirectionResultSerializer.INSTANCE, which reads and writes DirectionResult.
 */
package directions;

public final class DirectionResultCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return DirectionResultSerializer.INSTANCE;
    }
}

/*
 * Returns the shared RoutesSerializer.INSTANCE used to read and write Routes.
 */
package directions;

public final class RoutesCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return RoutesSerializer.INSTANCE;
}
}

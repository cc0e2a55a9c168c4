/*
 * Gives callers the shared AddressSerializer.INSTANCE used to encode and decode Address values.
 */
package app.nearplaces.model;

public final class AddressCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AddressSerializer.INSTANCE;
    }
}

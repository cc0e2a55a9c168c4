package app.nearplaces.model;

public final class AddressCompanion {
    /**
     * Returns AddressSerializer.INSTANCE; every call yields that same shared object.
     */
    public final b9.b_2 serializer() {
        return AddressSerializer.INSTANCE;
    }
}

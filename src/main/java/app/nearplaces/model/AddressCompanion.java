package app.nearplaces.model;

public final class AddressCompanion {
    /**
     * Returns Address2Serializer.INSTANCE; every call yields that same shared object.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return Address2Serializer.INSTANCE;
    }
}

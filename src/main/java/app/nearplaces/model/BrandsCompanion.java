package app.nearplaces.model;

public final class BrandsCompanion {
    /**
     * Returns BrandsSerializer.INSTANCE, created once when that class initializes.
     */
    public final b9.b_2 serializer() {
        return BrandsSerializer.INSTANCE;
    }
}

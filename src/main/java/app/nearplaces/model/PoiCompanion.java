package app.nearplaces.model;

public final class PoiCompanion {

    /**
     * Returns PoiSerializer.INSTANCE, the single instance made in its static block.
     */
    public final b9.b_2 serializer() {
        return PoiSerializer.INSTANCE;
    }
}

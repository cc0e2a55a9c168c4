package app.nearplaces.model;

public final class BtmRightPointCompanion {
    /**
     * Returns the shared BtmRightPointSerializer.INSTANCE rather than building one per call.
     */
    public final b9.b_2 serializer() {
        return BtmRightPointSerializer.INSTANCE;
    }
}

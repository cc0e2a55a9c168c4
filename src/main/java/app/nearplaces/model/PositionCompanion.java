package app.nearplaces.model;

public final class PositionCompanion {
    /**
     * Returns PositionSerializer.INSTANCE, created once in its static initializer.
     */
    public final b9.b_2 serializer() {
        return PositionSerializer.INSTANCE;
    }
}

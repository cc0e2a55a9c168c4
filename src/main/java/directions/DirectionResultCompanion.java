package directions;

public final class DirectionResultCompanion {
    /**
     * Returns the shared singleton; no serializer is created per call.
     */
    public final b9.b_2 serializer() {
        return DirectionResultSerializer.INSTANCE;
    }
}

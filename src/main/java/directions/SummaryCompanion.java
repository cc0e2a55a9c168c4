package directions;

public final class SummaryCompanion {
    /**
     * Returns the shared singleton; no serializer is created per call.
     */
    public final b9.b_2 serializer() {
        return SummarySerializer.INSTANCE;
    }
}

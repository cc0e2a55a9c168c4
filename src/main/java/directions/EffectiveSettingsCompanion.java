package directions;

public final class EffectiveSettingsCompanion {
    /**
     * Returns the shared singleton; no serializer is created per call.
     */
    public final b9.b_2 serializer() {
        return EffectiveSettingsSerializer.INSTANCE;
    }
}

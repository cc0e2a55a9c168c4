/*
 * Returns the shared EffectiveSettingsSerializer.INSTANCE for reading and writing
 * EffectiveSettings.
 */
package directions;

public final class EffectiveSettingsCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return EffectiveSettingsSerializer.INSTANCE;
    }
}

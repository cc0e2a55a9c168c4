/*
 * Holds one key and value pair of strings, either of which may be null. Both fields are used for
 * comparing, hashing and printing, and EffectiveSettingsSerializer reads and writes them.
 */
package directions;

@kotlinx.serialization.Serializable
public final class EffectiveSettings {
    public static final EffectiveSettingsCompanion Companion = new EffectiveSettingsCompanion();
    public String key;
    public String value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EffectiveSettings)) {
            return false;
        }
        EffectiveSettings effectiveSettings = (EffectiveSettings) other;
        String str = effectiveSettings.key;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, str)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(value, effectiveSettings.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.key;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        // Combines as key*31 + value, with a null adding 0. Example: a null key and null value
        // give 0, and a null key with value "a" gives 97.
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EffectiveSettings(key=");
        sb.append(this.key);
        sb.append(", value=");
        return sb.append(this.value).append(")").toString();
}
}

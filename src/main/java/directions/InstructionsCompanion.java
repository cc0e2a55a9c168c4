/*
 * Returns the one shared serializer instance for route instructions.
 */
package directions;

import kotlinx.serialization.KSerializer;

public final class InstructionsCompanion {
    public final KSerializer serializer() {
        return (KSerializer) InstructionsSerializer.INSTANCE;
    }
}

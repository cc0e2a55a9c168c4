/*
 * Returns the one shared serializer instance for instruction groups.
 */
package directions;

import kotlinx.serialization.KSerializer;

public final class InstructionGroupsCompanion {
    public final KSerializer serializer() {
        return (KSerializer) InstructionGroupsSerializer.INSTANCE;
    }
}

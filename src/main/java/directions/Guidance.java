/*
 * Holds a route's turn instructions and instruction groups as two lists and keeps a table of
 * serializers for them. The no-argument constructor starts both lists empty. Equality, hashing and
 * the text form are all built from the two lists in the same order, so two objects with equal
 * lists compare equal.
 */
package directions;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class Guidance {
    public static final GuidanceCompanion Companion = new GuidanceCompanion();
    /**
     * Index 0 serializes instruction lists through InstructionsSerializer and index 1 group lists
     * through InstructionGroupsSerializer, each wrapped in an ArrayList serializer.
     */
    public static final KSerializer[] serializers;

    public ArrayList instructions;
    public ArrayList instructionGroups;

    public Guidance() {
        ArrayList instructions = new ArrayList();
        ArrayList instructionGroups = new ArrayList();
        this.instructions = instructions;
        this.instructionGroups = instructionGroups;
    }

    // Leaves both lists unset; the caller fills them in.
    public Guidance(int marker) {
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Guidance)) return false;
        Guidance other = (Guidance) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so list
        // contents decide the result.
        if (!Intrinsics.areEqual(this.instructions, other.instructions)) return false;
        if (!Intrinsics.areEqual(this.instructionGroups, other.instructionGroups)) return false;
        return true;
    }

    /**
     * Combines the list hashes as instructions * 31 + groups; with both lists empty each List hash
     * is 1, giving 1 * 31 + 1 = 32.
     */
    public final int hashCode() {
        int result = this.instructions.hashCode() * 31;
        return this.instructionGroups.hashCode() + result;
    }

    public final String toString() {
        return "Guidance(instructions=" + this.instructions + ", instructionGroups=" + this.instructionGroups + ")";
    }

    static {
        // Serializers of the two list fields, in element order.
        KSerializer[] elementSerializers = new KSerializer[]{new ArrayListSerializer(InstructionsSerializer.INSTANCE), new ArrayListSerializer(InstructionGroupsSerializer.INSTANCE)};
        serializers = elementSerializers;
    }
}

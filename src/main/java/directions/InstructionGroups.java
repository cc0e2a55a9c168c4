/*
 * Describes one group of route instructions: a first and last instruction index, a message and a
 * length in meters, all nullable. Equality, hashing and the text form each walk the four fields in
 * declaration order. InstructionGroupsSerializer fills the public fields directly, so the class
 * needs no explicit constructor.
 */
package directions;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class InstructionGroups {
    public static final InstructionGroupsCompanion Companion = new InstructionGroupsCompanion();
    public Integer firstInstructionIndex;
    public Integer lastInstructionIndex;
    public String groupMessage;
    public Integer groupLengthInMeters;

    /**
     * Compares fields in order and returns at the first mismatch; Intrinsics.areEqual counts two
     * nulls as equal and otherwise calls equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof InstructionGroups)) {
            return false;
        } else {
            InstructionGroups other = (InstructionGroups) obj;
            if (!Intrinsics.areEqual(this.firstInstructionIndex, other.firstInstructionIndex)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastInstructionIndex, other.lastInstructionIndex)) {
                return false;
            } else if (!Intrinsics.areEqual(this.groupMessage, other.groupMessage)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.groupLengthInMeters, other.groupLengthInMeters);
            }
        }
    }

    /**
     * Folds the fields as ((a * 31 + b) * 31 + c) * 31 + d, with a null field counting as 0; for
     * firstInstructionIndex = 2 and the rest null the running result is 62, then 1922, then 59582.
     */
    public final int hashCode() {
        int tailHash = 0;
        int result = (this.firstInstructionIndex == null ? 0 : this.firstInstructionIndex.hashCode()) * 31;
        int fieldHash = this.lastInstructionIndex == null ? 0 : this.lastInstructionIndex.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = tailHash;
        if (this.groupMessage != null) {
            fieldHash = this.groupMessage.hashCode();
        }

        result = (result + fieldHash) * 31;
        tailHash = 0;
        if (this.groupLengthInMeters != null) {
            tailHash = this.groupLengthInMeters.hashCode();
        }

        return result + tailHash;
    }

    public final String toString() {
        return "InstructionGroups(firstInstructionIndex=" + this.firstInstructionIndex + ", lastInstructionIndex=" + this.lastInstructionIndex + ", groupMessage=" + this.groupMessage + ", groupLengthInMeters=" + this.groupLengthInMeters + ")";
    }
}

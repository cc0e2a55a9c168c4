/*
 * Carries one turn-by-turn route step: its offset and travel time, a map point with its index, the
 * instruction type, street, country code, a combine flag, driving side, maneuver and message text.
 * Each of the eleven fields is public and nullable and is filled directly by
 * InstructionsSerializer. Equality, hashing and the text form all visit the fields in declaration
 * order, which is also the serializer's element order.
 */
package directions;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class Instructions {
    public static final InstructionsCompanion Companion = new InstructionsCompanion();
    public Integer routeOffsetInMeters; //distance from start
    public Integer travelTimeInSeconds;
    /**
     * Unlike the other fields, a point absent from the input is decoded as new Point() rather than
     * null, and a point equal to new Point() is left out when encoding without defaults.
     */
    public Point point;
    public Integer pointIndex;
    public String instructionType;
    public String street;
    public String countryCode;
    public Boolean possibleCombineWithNext;
    public String drivingSide;
    public String maneuver;
    public String message;
    /**
     * Stops at the first differing field; Intrinsics.areEqual treats two nulls as equal and
     * otherwise calls equals, so point equality rests on Point's equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Instructions)) {
            return false;
        } else {
            Instructions other = (Instructions)obj;
            if (!Intrinsics.areEqual(this.routeOffsetInMeters, other.routeOffsetInMeters)) {
                return false;
            } else if (!Intrinsics.areEqual(this.travelTimeInSeconds, other.travelTimeInSeconds)) {
                return false;
            } else if (!Intrinsics.areEqual(this.point, other.point)) {
                return false;
            } else if (!Intrinsics.areEqual(this.pointIndex, other.pointIndex)) {
                return false;
            } else if (!Intrinsics.areEqual(this.instructionType, other.instructionType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.street, other.street)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.possibleCombineWithNext, other.possibleCombineWithNext)) {
                return false;
            } else if (!Intrinsics.areEqual(this.drivingSide, other.drivingSide)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maneuver, other.maneuver)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.message, other.message);
            }
        }
    }

    /**
     * Folds the fields left to right as result = (result + fieldHash) * 31, with null counting as
     * 0 and int overflow wrapping; message is added last without a final multiply, so with only
     * message set to "x" the result is its String hash, 120.
     */
    public final int hashCode() {
        int tailHash = 0;
        int result = (this.routeOffsetInMeters == null ? 0 : this.routeOffsetInMeters.hashCode()) * 31;
        int fieldHash = this.travelTimeInSeconds == null ? 0 : this.travelTimeInSeconds.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.point == null ? 0 : this.point.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.pointIndex == null ? 0 : this.pointIndex.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.instructionType == null ? 0 : this.instructionType.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.street == null ? 0 : this.street.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.countryCode == null ? 0 : this.countryCode.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.possibleCombineWithNext == null ? 0 : this.possibleCombineWithNext.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.drivingSide == null ? 0 : this.drivingSide.hashCode();
        result = (result + fieldHash) * 31;
        fieldHash = this.maneuver == null ? 0 : this.maneuver.hashCode();
        result = (result + fieldHash) * 31;
        // tailHash is still 0 here, so a null message adds nothing.
        fieldHash = tailHash;
        if (this.message != null) {
            fieldHash = this.message.hashCode();
        }

        return result + fieldHash;
    }

    public final String toString() {
        // The nested point prints through Point's toString, and null fields print as null.
        return "Instructions(routeOffsetInMeters=" + this.routeOffsetInMeters + ", travelTimeInSeconds=" + this.travelTimeInSeconds + ", point=" + this.point + ", pointIndex=" + this.pointIndex + ", instructionType=" + this.instructionType + ", street=" + this.street + ", countryCode=" + this.countryCode + ", possibleCombineWithNext=" + this.possibleCombineWithNext + ", drivingSide=" + this.drivingSide + ", maneuver=" + this.maneuver + ", message=" + this.message + ")";
    }
}
